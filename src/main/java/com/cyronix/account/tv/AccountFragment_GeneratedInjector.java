/*
 * Hilt entry point in the FragmentComponent; its inject method runs member injection on an
 * AccountFragment, filling its injected members.
 */
package com.cyronix.account.tv;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AccountFragment.class)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@GeneratedEntryPoint
public
interface AccountFragment_GeneratedInjector {
    void inject(AccountFragment accountFragment);
}
