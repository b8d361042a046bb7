/*
 * Stateless keyboard intent with no fields, shared through the static INSTANCE.
 */
package app.keyboard.intent;

public final class ClearFiltersIntent extends KeyboardIntent {
    public static final ClearFiltersIntent INSTANCE = new ClearFiltersIntent();
}
