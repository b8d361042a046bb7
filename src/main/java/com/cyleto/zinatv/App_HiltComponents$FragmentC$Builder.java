/*
 * Fragment component builder type, adding nothing to Hilt's FragmentComponentBuilder contract.
 */
package com.cyleto.zinatv;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

@Subcomponent.Builder
interface App_HiltComponents$FragmentC$Builder extends FragmentComponentBuilder {
}
