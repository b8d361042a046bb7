/*
 * Mutable holder of an int, a long and an object, with no logic.
 */
package com.google.android.exoplayer2.source;

public final class N_2 {
    public int a;
    public long b;
    public Object c;
}
