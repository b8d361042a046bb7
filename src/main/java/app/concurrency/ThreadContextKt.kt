package app.concurrency

import app.coroutines.support.ContextFolder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

@JvmField
val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS", 0)

@JvmField
val countAll = ContextFolder(1)

@JvmField
val updateState = ContextFolder(2)

@JvmField
val threadState = ContextFolder(3)

// countOrElement is one of:
// - Int - number of ThreadContextElements in the context
// - ThreadContextElement<*>
fun threadElementsOf(context: CoroutineContext): Any =
    context.fold(0, countAll)!!

/**
 * If oldState is the cached countOrElement, the context fold is skipped; if it is null, the
 * context is folded again. Pass the returned value to restoreThreadContext with the same context.
 */
fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    val countOrElement = oldState ?: threadElementsOf(context)
    return when {
        // very fast path when there are no thread context elements in the context
        countOrElement === 0 -> NO_THREAD_ELEMENTS
        // fast path to update ThreadContextElements
        countOrElement is Int -> context.fold(ThreadContextSnapshot(countOrElement, context), threadState)
        else -> (countOrElement as ThreadContextElement<*>).updateThreadContext(context)
    }
}

/**
 * oldState must be the value that updateThreadContext returned for this context.
 */
fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    // fast-path when there was no extra thread context elements
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is ThreadContextSnapshot) {
        val elements = oldState.elements
        // Elements are restored in reverse order, so they unwind last-in, first-out relative to
        // the update.
        for (i in elements.indices.reversed()) {
            val element = elements[i]!!
            element.M(oldState.values[i])
        }
    } else {
        // a single element: find it in the context and restore its state
        @Suppress("UNCHECKED_CAST")
        (context.fold(null, updateState) as ThreadContextElement<Any?>).M(oldState)
    }
}
