/*
 * Hilt entry point in the FragmentComponent for MovieDetailsFragment, where inject performs member
 * injection. The default method d only forwards to inject, so calling either name injects the same
 * instance the same way.
 */
package com.cyronix.vod.tv.movies.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MovieDetailsFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public
interface MovieDetailsFragment_GeneratedInjector {
    void inject(MovieDetailsFragment movieDetailsFragment);

    /** The short name its Hilt base calls. */
    default void d(MovieDetailsFragment movieDetailsFragment) {
        inject(movieDetailsFragment);
    }
}
