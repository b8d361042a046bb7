/*
 * Keyboard intent that carries no data, so one shared INSTANCE serves every use.
 */
package app.keyboard.intent;

public final class ClearSelectionIntent extends KeyboardIntent {
    public static final ClearSelectionIntent INSTANCE = new ClearSelectionIntent();
}
