/*
 * Empty Dagger module with no bindings, exempt from the InstallIn check.
 */
package com.cyleto.zinatv;

import dagger.Module;
import dagger.hilt.migration.DisableInstallInCheck;

@Module
@DisableInstallInCheck
abstract interface App_HiltComponents$ActivityCBuilderModule {
}
