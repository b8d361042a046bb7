/*
 * Empty Dagger module installed in the singleton component and tied to CategorySynchronizer; it
 * declares no bindings itself.
 */
package com.cyleto.zinatv.worker;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(topLevelClass = CategorySynchronizer.class)
@dagger.Module
@InstallIn(SingletonComponent.class)
public
interface CategorySynchronizer_HiltModule {
}
