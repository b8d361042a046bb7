/*
 * Hilt entry point in the FragmentComponent for CategorySearchFragment; it declares no methods, so
 * it offers no injection call itself.
 */
package com.cyronix.live.tv.category.search;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CategorySearchFragment.class)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@GeneratedEntryPoint
public
interface CategorySearchFragment_GeneratedInjector {
}
