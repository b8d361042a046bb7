/*
 * Hilt entry point in the FragmentComponent; its inject method runs member injection on a
 * SeriesDetailsFragment, filling its injected members.
 */
package com.cyronix.vod.tv.series.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SeriesDetailsFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public
interface SeriesDetailsFragment_GeneratedInjector {
    void inject(SeriesDetailsFragment seriesDetailsFragment);
}
