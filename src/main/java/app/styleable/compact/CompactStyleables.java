/*
 * Declares one public static array of twelve int values and nothing else.
 */
package app.styleable.compact;

public abstract class CompactStyleables
{
    public static final int[] compactAttrs = new int[]{16842948, 16842987, 16842993, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969336, 2130969680, 2130969775, 2130969785};
}
