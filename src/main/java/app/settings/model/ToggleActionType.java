/*
 * An ActionType carrying a mutable enabled flag that starts false.
 */
package app.settings.model;

import com.app.settings.core.domain.models.action.ActionType;

public final class ToggleActionType implements ActionType {
    public boolean enabled;
}
