/*
 * Activity component builder type; SubcomponentBuilder implements it, building
 * ActivityComponentImpl.
 */
package com.cyleto.zinatv;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

@Subcomponent.Builder
interface App_HiltComponents$ActivityC$Builder extends ActivityComponentBuilder {
}
