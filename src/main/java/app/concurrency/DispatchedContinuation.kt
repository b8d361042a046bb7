/*
 * Wraps a continuation so that resuming it goes through a coroutine dispatcher. resumeWith turns
 * the result into a state, which is either the value or a CompletedExceptionally. It then takes
 * one of three paths: hand this object to the dispatcher, queue it on the thread's active
 * unconfined event loop, or resume the wrapped continuation at once with its thread context
 * elements installed. The first two paths park the state in _state for takeState to hand out.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.concurrency

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.MODE_ATOMIC
import kotlinx.coroutines.MODE_UNINITIALIZED
import kotlinx.coroutines.ThreadLocalEventLoop
import kotlinx.coroutines.toDebugString

internal class DispatchedContinuation<in T>(
    @JvmField val dispatcher: CoroutineDispatcher,
    @JvmField val continuation: Continuation<T>
) : DispatchedTask<T>(MODE_UNINITIALIZED), CoroutineStackFrame, Continuation<T> by continuation {

    // accessed only through reusableUpdater, which looks the field up by this name
    @Volatile
    private var `_reusableCancellableContinuation$volatile`: Any? = null

    /**
     * Holds the pending state between resumeWith and the queued task running; UNDEFINED means
     * nothing is pending.
     */
    @JvmField
    var _state: Any? = UNDEFINED

    @JvmField // pre-cached value to avoid ctx.fold on every resumption
    val countOrElement = threadElementsOf(continuation.context)

    override val delegate: Continuation<T>
        get() = this

    override val callerFrame: CoroutineStackFrame?
        get() = continuation as? CoroutineStackFrame

    override fun getStackTraceElement(): StackTraceElement? = null

    /**
     * Resets the field so each stored state is read only once.
     */
    override fun takeState(): Any? {
        val state = _state
        _state = UNDEFINED
        return state
    }

    override fun resumeWith(result: Result<T>) {
        val context = continuation.context
        val exception = result.exceptionOrNull()
        val state: Any? = if (exception == null) result.getOrNull() else CompletedExceptionally(exception, false)
        if (dispatcher.safeIsDispatchNeeded(context)) {
            // The state and mode are set before dispatching, since the task may run on another
            // thread as soon as it is handed over.
            _state = state
            resumeMode = MODE_ATOMIC
            dispatcher.safeDispatch(context, this)
        } else {
            val eventLoop = ThreadLocalEventLoop.eventLoop
            // If an unconfined loop is already running on this thread, the task is queued on it
            // rather than resumed nested inside it.
            if (eventLoop.isUnconfinedLoopActive) {
                _state = state
                resumeMode = MODE_ATOMIC
                eventLoop.dispatchUnconfined(this)
            } else {
                // The use count is raised for the direct resume and dropped in the finally block,
                // even when resuming throws.
                eventLoop.incrementUseCount(true)
                try {
                    val oldValue = updateThreadContext(context, countOrElement)
                    try {
                        continuation.resumeWith(result)
                    } finally {
                        restoreThreadContext(context, oldValue)
                    }
                    // run the unconfined tasks queued in the meantime
                    while (eventLoop.processUnconfinedEvent()) { }
                } catch (e: Throwable) {
                    // Failures from the resume or from the queued tasks go to handleFatalException
                    // instead of reaching the caller.
                    handleFatalException(e)
                } finally {
                    eventLoop.decrementUseCount(true)
                }
            }
        }
    }

    // Use only for debug output
    override fun toString(): String =
        "DispatchedContinuation[$dispatcher, ${continuation.toDebugString()}]"

    companion object {
        @JvmField
        val reusableUpdater = AtomicReferenceFieldUpdater.newUpdater(
            DispatchedContinuation::class.java,
            Any::class.java,
            "_reusableCancellableContinuation\$volatile"
        )
    }
}
