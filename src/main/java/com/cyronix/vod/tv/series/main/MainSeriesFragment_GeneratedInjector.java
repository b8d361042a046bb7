/*
 * Hilt entry point in the FragmentComponent; its inject method runs member injection on a
 * MainSeriesFragment, filling its injected members.
 */
package com.cyronix.vod.tv.series.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MainSeriesFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public
interface MainSeriesFragment_GeneratedInjector {
    void inject(MainSeriesFragment mainSeriesFragment);
}
