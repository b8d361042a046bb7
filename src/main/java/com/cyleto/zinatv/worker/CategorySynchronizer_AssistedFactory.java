/*
 * Lets Hilt's WorkManager support build CategorySynchronizer workers through Dagger assisted
 * injection.
 */
package com.cyleto.zinatv.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public
interface CategorySynchronizer_AssistedFactory extends WorkerAssistedFactory<CategorySynchronizer> {
}
