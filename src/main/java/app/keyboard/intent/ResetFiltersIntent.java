/*
 * Field-free keyboard intent, exposed as the shared static INSTANCE.
 */
package app.keyboard.intent;

public final class ResetFiltersIntent extends KeyboardIntent {
    public static final ResetFiltersIntent INSTANCE = new ResetFiltersIntent();
}
