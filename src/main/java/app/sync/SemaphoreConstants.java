/*
 * Marker symbols for semaphore cells, plus two sizes that can be tuned through system properties.
 */
package app.sync;

import kotlinx.coroutines.internal.SystemPropsKt;
import kotlinx.coroutines.internal.Symbol;

public abstract class SemaphoreConstants {
    public static final Symbol BROKEN = new Symbol("BROKEN");
    public static final Symbol CANCELLED = new Symbol("CANCELLED");
    public static final Symbol PERMIT = new Symbol("PERMIT");
    /**
     * This falls back to 16 when the property is unset. The value is bounded to the range 1 to
     * Integer.MAX_VALUE.
     */
    public static final int SEGMENT_SIZE = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 1, Integer.MAX_VALUE);
    public static final Symbol TAKEN = new Symbol("TAKEN");
    /**
     * The default is 100, and the value is kept at 1 or more.
     */
    public static final int MAX_SPIN_CYCLES = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 1, Integer.MAX_VALUE);
}
