package com.app.core.domain.utils

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Abstraction for coroutine dispatchers.
 */
interface DispatcherProvider {
    /**
     * Not suspending, so it can be called from any context.
     */
    fun getDispatcher(): CoroutineDispatcher
}
