/*
 * Hilt entry point in the FragmentComponent; its inject method runs member injection on a
 * MainMoviesFragment, filling its injected members.
 */
package com.cyronix.vod.tv.movies.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MainMoviesFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public
interface MainMoviesFragment_GeneratedInjector {
    void inject(MainMoviesFragment mainMoviesFragment);
}
