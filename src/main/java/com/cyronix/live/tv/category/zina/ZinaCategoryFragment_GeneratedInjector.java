package com.cyronix.live.tv.category.zina;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for ZinaCategoryFragment. It declares no inject method.
 */
@OriginatingElement
@InstallIn
@GeneratedEntryPoint
public
interface ZinaCategoryFragment_GeneratedInjector {
}
