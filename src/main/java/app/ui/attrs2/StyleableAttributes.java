/*
 * A fixed table of thirteen attribute ids kept in one shared array.
 */
package app.ui.attrs2;

public abstract class StyleableAttributes {
    public static final int[] attrIds = {16843071, 16843072, 2130968753, 2130968754, 2130968755, 2130968758, 2130968759,
            2130968761, 2130968908, 2130968909, 2130968911, 2130968912, 2130968914};
}
