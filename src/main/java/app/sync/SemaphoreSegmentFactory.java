/*
 * Function-reference singleton whose invoke turns an id and a previous segment into a new
 * SemaphoreSegment chained after it. The arity and createSegment descriptor passed to
 * FunctionReferenceImpl match that two-argument form.
 */
package app.sync;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function2;

public final class SemaphoreSegmentFactory extends FunctionReferenceImpl implements Function2 {
    public static final SemaphoreSegmentFactory CREATE_SEGMENT = new SemaphoreSegmentFactory(2, SemaphoreConstants.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SemaphoreSegmentFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The id may arrive as any Number subclass, since longValue() widens it. A Long 5 and an
        // Integer 5 both give 5L.
        long j = ((Number) obj).longValue();
        SemaphoreSegment semaphoreSegment = (SemaphoreSegment) obj2;
        // Reading the field makes sure SemaphoreConstants is initialised.
        int maxSpinCycles = SemaphoreConstants.MAX_SPIN_CYCLES;
        // Each call returns a new segment object. The previous segment is passed on as given.
        return new SemaphoreSegment(j, semaphoreSegment, 0);
    }
}
