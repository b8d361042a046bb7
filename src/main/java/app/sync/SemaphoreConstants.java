package app.sync;

import E6.b_2;
import E6.v_2;

public abstract class SemaphoreConstants {
    public static final v_2 BROKEN = new v_2("BROKEN", 0);
    public static final v_2 CANCELLED = new v_2("CANCELLED", 0);
    public static final v_2 PERMIT = new v_2("PERMIT", 0);
    /**
     * Read once when the class loads, so every segment created afterwards has the same size.
     */
    public static final int SEGMENT_SIZE = b_2.m("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12);
    public static final v_2 TAKEN = new v_2("TAKEN", 0);
    public static final int MAX_SPIN_CYCLES = b_2.m("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12);
}
