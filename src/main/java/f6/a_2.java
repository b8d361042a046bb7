/*
 * Declares three constants, SOURCE, BINARY and RUNTIME, in that ordinal order.
 */
package f6;

public enum a_2 {
    SOURCE,
    BINARY,
    RUNTIME
}
