/*
 * View component builder type, adding nothing to Hilt's ViewComponentBuilder contract.
 */
package com.cyleto.zinatv;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

@Subcomponent.Builder
interface App_HiltComponents$ViewC$Builder extends ViewComponentBuilder {
}
