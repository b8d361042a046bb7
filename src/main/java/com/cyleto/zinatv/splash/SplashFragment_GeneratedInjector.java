/*
 * Hilt entry point installed in the FragmentComponent; its inject method runs member injection on
 * a SplashFragment instance.
 */
package com.cyleto.zinatv.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SplashFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public
interface SplashFragment_GeneratedInjector {
    void inject(SplashFragment splashFragment);
}
