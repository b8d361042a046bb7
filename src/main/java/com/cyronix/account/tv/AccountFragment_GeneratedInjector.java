package com.cyronix.account.tv;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@InstallIn
@GeneratedEntryPoint
public
interface AccountFragment_GeneratedInjector {
    /**
     * Hilt calls this to inject dependencies into the given AccountFragment.
     */
    void inject(AccountFragment accountFragment);
}
