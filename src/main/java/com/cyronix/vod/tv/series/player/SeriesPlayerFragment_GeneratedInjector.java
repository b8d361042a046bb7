package com.cyronix.vod.tv.series.player;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for SeriesPlayerFragment. It declares no inject method.
 */
@OriginatingElement
@InstallIn
@GeneratedEntryPoint
public
interface SeriesPlayerFragment_GeneratedInjector {
}
