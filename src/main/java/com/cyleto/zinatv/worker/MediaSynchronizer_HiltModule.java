package com.cyleto.zinatv.worker;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt module for MediaSynchronizer. It declares no bindings of its own.
 */
@OriginatingElement
@dagger.Module
@InstallIn
public
interface MediaSynchronizer_HiltModule {
}
