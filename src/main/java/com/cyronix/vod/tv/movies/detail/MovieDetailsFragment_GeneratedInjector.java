package com.cyronix.vod.tv.movies.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@InstallIn
@GeneratedEntryPoint
public
interface MovieDetailsFragment_GeneratedInjector {
    /**
     * Hilt calls this to inject dependencies into the given MovieDetailsFragment.
     */
    void inject(MovieDetailsFragment movieDetailsFragment);
}
