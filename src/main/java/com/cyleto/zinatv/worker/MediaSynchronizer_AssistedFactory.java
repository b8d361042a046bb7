/*
 * Lets Hilt's WorkManager support build MediaSynchronizer workers through Dagger assisted
 * injection.
 */
package com.cyleto.zinatv.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public
interface MediaSynchronizer_AssistedFactory extends WorkerAssistedFactory<MediaSynchronizer> {
}
