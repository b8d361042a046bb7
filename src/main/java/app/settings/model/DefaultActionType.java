/*
 * A stateless ActionType with one shared instance exposed as a static field.
 */
package app.settings.model;

import com.app.settings.core.domain.models.action.ActionType;

public final class DefaultActionType implements ActionType {
    public static final DefaultActionType instance = new DefaultActionType();
}
