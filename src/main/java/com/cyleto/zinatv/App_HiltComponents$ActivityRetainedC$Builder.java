/*
 * Activity-retained component builder type; ActivityRetainedComponentBuilder2 implements it,
 * building ActivityRetainedComponentImpl.
 */
package com.cyleto.zinatv;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

@Subcomponent.Builder
interface App_HiltComponents$ActivityRetainedC$Builder extends ActivityRetainedComponentBuilder {
}
