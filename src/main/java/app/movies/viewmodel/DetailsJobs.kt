package app.movies.viewmodel

import com.cyronix.vod.tv.movies.detail.MovieDetailsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/*
 * The details screen's jobs, in the form MovieDetailsFragment starts them
 * (lifecycleScope.launchWhenStarted(Job(fragment, null))): each runs its extension of the same name.
 */

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun LoadDataStoreJob(fragment: MovieDetailsFragment, completion: Any?): suspend CoroutineScope.() -> Unit =
    { fragment.loadDataStore() }

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun CollectDetailsJob(fragment: MovieDetailsFragment, completion: Any?): suspend CoroutineScope.() -> Unit =
    { fragment.collectDetails() }

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun CollectDataJob(fragment: MovieDetailsFragment, completion: Any?): suspend CoroutineScope.() -> Unit =
    { fragment.collectData() }

/**
 * collectLatest with a collector written as a suspend lambda class (TitleCollector, LoadStateCollector:
 * Function2 of value and continuation).
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> Flow<T>.collectLatest(collector: (Any?, Any?) -> Any?) =
    collectLatest(collector as suspend (T) -> Unit)
