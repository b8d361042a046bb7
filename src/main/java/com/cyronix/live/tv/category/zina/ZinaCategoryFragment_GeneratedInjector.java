/*
 * Hilt entry point in the FragmentComponent for ZinaCategoryFragment; it declares no methods and
 * offers no injection call itself.
 */
package com.cyronix.live.tv.category.zina;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ZinaCategoryFragment.class)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@GeneratedEntryPoint
public
interface ZinaCategoryFragment_GeneratedInjector {
}
