/*
 * A scoped coroutine whose final state is passed back to the caller continuation uCont after
 * recoverResult turns it into a result. afterCompletion resumes the caller through its intercepted
 * continuation in cancellable mode, while afterResume resumes it directly. callerFrame links debug
 * stack traces to uCont, and this frame reports no stack element of its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.concurrency

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.recoverResult

internal open class DispatchedCoroutine<in T>(
    @JvmField val uCont: Continuation<T>,
    context: CoroutineContext
) : AbstractCoroutine<T>(context, true), CoroutineStackFrame {
    final override val callerFrame: CoroutineStackFrame? get() = uCont as? CoroutineStackFrame
    final override fun getStackTraceElement(): StackTraceElement? = null

    final override val isScopedCoroutine: Boolean get() = true

    override fun afterCompletion(state: Any?) {
        // resume the caller through its dispatcher
        uCont.intercepted().resumeCancellableWith(recoverResult(state, uCont))
    }

    override fun afterResume(state: Any?) {
        // resume the caller directly, without dispatching
        uCont.resumeWith(recoverResult(state, uCont))
    }

    // hook for subclasses; does nothing here
    open fun afterCompletionHook() {}
}
