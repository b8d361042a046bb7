package com.cyronix.live.tv.category.syvano;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for SyvanoCategoryFragment. It declares no inject method.
 */
@OriginatingElement(topLevelClass = SyvanoCategoryFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public
interface SyvanoCategoryFragment_GeneratedInjector {
}
