/*
 * View-model component builder type, adding nothing to Hilt's ViewModelComponentBuilder contract.
 */
package com.cyleto.zinatv;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

@Subcomponent.Builder
interface App_HiltComponents$ViewModelC$Builder extends ViewModelComponentBuilder {
}
