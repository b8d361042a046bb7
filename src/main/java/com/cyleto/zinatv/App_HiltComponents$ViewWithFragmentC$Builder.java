/*
 * View-with-fragment component builder type, adding nothing to Hilt's
 * ViewWithFragmentComponentBuilder contract.
 */
package com.cyleto.zinatv;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

@Subcomponent.Builder
interface App_HiltComponents$ViewWithFragmentC$Builder extends ViewWithFragmentComponentBuilder {
}
