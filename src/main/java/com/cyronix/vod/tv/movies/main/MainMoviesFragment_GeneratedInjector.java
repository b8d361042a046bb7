package com.cyronix.vod.tv.movies.main;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@InstallIn
@GeneratedEntryPoint
public
interface MainMoviesFragment_GeneratedInjector {
    /**
     * Hilt calls this to inject dependencies into the given MainMoviesFragment.
     */
    void inject(MainMoviesFragment mainMoviesFragment);
}
