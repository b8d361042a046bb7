/*
 * Hilt entry point in the FragmentComponent for AllMoviesFragment; it declares no methods, so it
 * offers no injection call itself.
 */
package com.cyronix.vod.tv.movies.all;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AllMoviesFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public
interface AllMoviesFragment_GeneratedInjector {
}
