/*
 * Creates a new CategorySynchronizer worker from just the given context and worker parameters on
 * each call; unlike MediaSynchronizerFactory, it reads nothing from the singleton component.
 */
package com.cyleto.zinatv;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.cyleto.zinatv.worker.CategorySynchronizer;
import com.cyleto.zinatv.worker.CategorySynchronizer_AssistedFactory;



public final class CategorySynchronizerFactory implements CategorySynchronizer_AssistedFactory {
  @Override
  public final CategorySynchronizer create(Context appContext, WorkerParameters params) {
    return new CategorySynchronizer(appContext, params);
  }
}
