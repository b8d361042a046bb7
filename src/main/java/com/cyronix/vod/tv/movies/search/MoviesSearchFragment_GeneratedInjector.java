/*
 * Hilt entry point in the FragmentComponent; its inject method runs member injection on a
 * MoviesSearchFragment, filling its injected members.
 */
package com.cyronix.vod.tv.movies.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MoviesSearchFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public
interface MoviesSearchFragment_GeneratedInjector {
    void inject(MoviesSearchFragment moviesSearchFragment);
}
