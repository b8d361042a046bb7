/*
 * Hilt entry point in the FragmentComponent for AllSeriesFragment; it declares no methods, so it
 * offers no injection call itself.
 */
package com.cyronix.vod.tv.series.all;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AllSeriesFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public
interface AllSeriesFragment_GeneratedInjector {
}
