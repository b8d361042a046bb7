/*
 * Holds the per-element steps for folds over a coroutine context, chosen by an integer kind:
 * counting elements, counting or finding thread context elements, installing them into a snapshot,
 * joining element names, merging contexts, detecting copyable elements and copying them for a
 * child. Each call takes the running accumulator and one element and returns the next accumulator,
 * so the accumulator's type depends on the kind.
 */
package app.coroutines.support;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import app.concurrency.ThreadContextSnapshot;

import kotlinx.coroutines.CopyableThreadContextElement;
import kotlinx.coroutines.ThreadContextElement;

import kotlin.jvm.internal.Intrinsics;

public final class ContextFolder implements Function2 {
    /**
     * Fixed at construction; every kind above 6 takes the default branch.
     */
    public final int kind;

    public ContextFolder(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                return Integer.valueOf(((Integer) obj).intValue() + 1);
            case 1:
                CoroutineContext.Element element2 = (CoroutineContext.Element) obj2;
                if (!(element2 instanceof ThreadContextElement)) {
                    return obj;
                }
                // The accumulator is an Integer count or, after exactly one match, the matched
                // element itself, which counts as 1.
                Integer num = obj instanceof Integer ? (Integer) obj : null;
                int count = num != null ? num.intValue() : 1;
                // Starting from 0, the first match returns the element, the second gives 2 and the
                // third 3; a count never turns back into an element.
                return count == 0 ? element2 : Integer.valueOf(count + 1);
            case 2:
                ThreadContextElement foundElement = (ThreadContextElement) obj;
                CoroutineContext.Element element3 = (CoroutineContext.Element) obj2;
                // Once an element is found it is kept, so the result is the first thread context
                // element in fold order, or null.
                if (foundElement != null) {
                    return foundElement;
                }
                if (!(element3 instanceof ThreadContextElement)) {
                    return null;
                }
                return (ThreadContextElement) element3;
            case 3:
                ThreadContextSnapshot threadContextSnapshot = (ThreadContextSnapshot) obj;
                CoroutineContext.Element element4 = (CoroutineContext.Element) obj2;
                if (element4 instanceof ThreadContextElement) {
                    ThreadContextElement threadContextElement = (ThreadContextElement) element4;
                    // Installs the element's value for the snapshot's context and stores the old
                    // value at the same index as the element, so values and elements stay paired;
                    // both arrays must already have room for every thread context element.
                    Object oldState = threadContextElement.updateThreadContext(threadContextSnapshot.context);
                    Object[] values = threadContextSnapshot.values;
                    int i = threadContextSnapshot.size;
                    values[i] = oldState;
                    threadContextSnapshot.size = i + 1;
                    threadContextSnapshot.elements[i] = threadContextElement;
                }
                return threadContextSnapshot;
            case 4:
                String acc = (String) obj;
                CoroutineContext.Element appendedElement = (CoroutineContext.Element) obj2;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(appendedElement, "element");
                // An empty accumulator takes the first element without a separator: folding A then
                // B from an empty string gives "A, B".
                return acc.length() == 0 ? appendedElement.toString() : acc + ", " + appendedElement;
            case 5:
                CoroutineContext coroutineContext = (CoroutineContext) obj;
                CoroutineContext.Element element5 = (CoroutineContext.Element) obj2;
                Intrinsics.checkNotNullParameter(coroutineContext, "acc");
                Intrinsics.checkNotNullParameter(element5, "element");
                // Removing the element's key first means an element with a duplicate key replaces
                // the old one instead of appearing twice.
                CoroutineContext removed = coroutineContext.minusKey(element5.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                if (removed != empty) {
                    // Keeps the continuation interceptor as the last element of the combined context.
                    ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                    ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) removed.get(interceptorKey);
                    if (continuationInterceptor == null) {
                        return new kotlin.coroutines.CombinedContext(removed, element5);
                    }
                    CoroutineContext withoutInterceptor = removed.minusKey(interceptorKey);
                    // For example, accumulator [job, interceptor] plus element N gives [[job, N],
                    // interceptor]; if the interceptor was the only element left, the result is
                    // [N, interceptor].
                    return withoutInterceptor == empty ? new kotlin.coroutines.CombinedContext(element5, continuationInterceptor) : new kotlin.coroutines.CombinedContext(new kotlin.coroutines.CombinedContext(withoutInterceptor, element5), continuationInterceptor);
                }
                // When nothing else remains after the removal, the element alone is the result.
                return element5;
            case 6:
                CoroutineContext.Element element6 = (CoroutineContext.Element) obj2;
                // Stays true once any copyable thread context element has been seen.
                return Boolean.valueOf(((Boolean) obj).booleanValue() || (element6 instanceof CopyableThreadContextElement));
            default:
                CoroutineContext coroutineContext2 = (CoroutineContext) obj;
                CoroutineContext.Element element7 = (CoroutineContext.Element) obj2;
                // Copyable elements are added as their child copies, all others as they are.
                return element7 instanceof CopyableThreadContextElement ? coroutineContext2.plus(((CopyableThreadContextElement) element7).copyForChild()) : coroutineContext2.plus(element7);
        }
    }
}
