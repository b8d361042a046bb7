package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Runs a function inside a coroutine scope and returns its result.
 *
 * This is marked `suspend`, so the caller must already be inside
 * a suspend function or a coroutine builder.
 */
public suspend fun <T> runInCoroutineScope(block: suspend CoroutineScope.() -> T): T =
    coroutineScope(block)
