package com.cyronix.vod.tv.movies.all;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for AllMoviesFragment. It declares no inject method.
 */
@OriginatingElement
@InstallIn
@GeneratedEntryPoint
public
interface AllMoviesFragment_GeneratedInjector {
}
