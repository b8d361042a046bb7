/*
 * Service component builder type, adding nothing to Hilt's ServiceComponentBuilder contract.
 */
package com.cyleto.zinatv;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

@Subcomponent.Builder
interface App_HiltComponents$ServiceC$Builder extends ServiceComponentBuilder {
}
