package com.cyronix.live.tv.category.syvano;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for SyvanoCategoryFragment. It declares no inject method.
 */
@OriginatingElement(topLevelClass = SyvanoCategoryFragment.class)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@GeneratedEntryPoint
public
interface SyvanoCategoryFragment_GeneratedInjector {
}
