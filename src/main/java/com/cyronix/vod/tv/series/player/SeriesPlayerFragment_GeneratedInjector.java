/*
 * Hilt entry point in the FragmentComponent for SeriesPlayerFragment; it declares no methods, so
 * it offers no injection call itself.
 */
package com.cyronix.vod.tv.series.player;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SeriesPlayerFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public
interface SeriesPlayerFragment_GeneratedInjector {
}
