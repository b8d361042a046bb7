/*
 * Hilt entry point in the FragmentComponent; its inject method runs member injection on a
 * SeriesSearchFragment, filling its injected members.
 */
package com.cyronix.vod.tv.series.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SeriesSearchFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public
interface SeriesSearchFragment_GeneratedInjector {
    void inject(SeriesSearchFragment seriesSearchFragment);
}
