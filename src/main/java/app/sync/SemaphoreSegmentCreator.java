/*
 * Function-reference singleton that builds semaphore segments. Its invoke takes a segment id and
 * the previous segment, then returns a new SemaphoreSegment linked to that predecessor. The arity
 * of 2 and the createSegment descriptor given to FunctionReferenceImpl describe this two-argument
 * shape.
 */
package app.sync;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function2;

public final class SemaphoreSegmentCreator extends FunctionReferenceImpl implements Function2 {
    public static final SemaphoreSegmentCreator CREATE_SEGMENT = new SemaphoreSegmentCreator(2, SemaphoreConstants.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any Number is accepted here, because longValue() converts it. For example, an Integer 3
        // becomes id 3L.
        long j = ((Number) obj).longValue();
        SemaphoreSegment semaphoreSegment = (SemaphoreSegment) obj2;
        // Reading the field makes sure SemaphoreConstants is initialised.
        int maxSpinCycles = SemaphoreConstants.MAX_SPIN_CYCLES;
        // A fresh segment is created on every call. No instance is reused.
        return new SemaphoreSegment(j, semaphoreSegment, 0);
    }

    public SemaphoreSegmentCreator(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
