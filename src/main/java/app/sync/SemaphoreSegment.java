package app.sync;

import E6.t_2;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

public final class SemaphoreSegment extends t_2 {
    /**
     * The array length and g() both come from SEGMENT_SIZE, so every index below g() is a valid
     * cell.
     */
    public final AtomicReferenceArray cells = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);

    public SemaphoreSegment(long j, SemaphoreSegment semaphoreSegment, int i) {
        super(j, semaphoreSegment, i);
    }

    @Override
    public final int g() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final void h(int i, CoroutineContext coroutineContext) {
        // The cell is marked CANCELLED before i() runs.
        this.cells.set(i, SemaphoreConstants.CANCELLED);
        i();
    }

    public final String toString() {
        return "SemaphoreSegment[id=" + this.c + ", hashCode=" + hashCode() + ']';
    }
}
