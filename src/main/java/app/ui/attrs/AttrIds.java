/*
 * Holds five constant int arrays of identifiers; each array is a single shared instance, not
 * copied for callers.
 */
package app.ui.attrs;

public abstract class AttrIds {
    public static final int[] ATTRS_PRIMARY = {16842960, 2130969000, 2130969061, 2130969073, 2130969332, 2130969640, 2130969641, 2130969642, 2130969643, 2130969644, 2130969679};
    public static final int[] ATTRS_SECONDARY = {16842755, 16843245, 2130968638, 2130969556};
    public static final int[] ATTRS_TERTIARY = {16844014, 2130968576, 2130969495, 2130970001};
    public static final int[] ATTRS_SINGLE = {2130969787};
    /**
     * 16842960 also appears in ATTRS_PRIMARY, so the same identifier can belong to more than one
     * array.
     */
    public static final int[] ATTRS_QUATERNARY = {16842753, 16842960, 2130969685};
}
