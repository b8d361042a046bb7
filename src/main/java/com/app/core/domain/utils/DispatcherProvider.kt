package com.app.core.domain.utils

import G6.d

/**
 * Abstraction for coroutine dispatchers.
 */
interface DispatcherProvider {
    /**
     * Not suspending, so it can be called from any context.
     */
    fun getDispatcher(): d
}
