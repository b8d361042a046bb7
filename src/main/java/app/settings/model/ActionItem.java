/*
 * An immutable settings action entry holding an id, category, name, display text, action type and
 * icon resource. It has value-based equals, hashCode and toString over all seven fields, so two
 * items built from equal parts are interchangeable as map keys or list entries.
 */
package app.settings.model;

import com.app.settings.core.domain.models.action.ActionName;
import com.app.settings.core.domain.models.action.ActionType;
import com.app.settings.core.domain.models.category.CategoryType;

import java.util.UUID;

public final class ActionItem {

    public final UUID id;
    public final CategoryType categoryType;
    public final ActionName name;
    public final String title;
    public final String description;
    public final ActionType type;
    public final int iconRes;

    public ActionItem(UUID id, CategoryType categoryType, ActionName name, String title, String description, ActionType type, int iconRes) {
        this.id = id;
        this.categoryType = categoryType;
        this.name = name;
        this.title = title;
        this.description = description;
        this.type = type;
        this.iconRes = iconRes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ActionItem)) return false;
        ActionItem that = (ActionItem) o;
        // This item's fields are dereferenced directly, so each must be non-null for comparison. A
        // null field on the other item simply makes the result false.
        return id.equals(that.id)
                && categoryType.equals(that.categoryType)
                && name.equals(that.name)
                && title.equals(that.title)
                && description.equals(that.description)
                && type.equals(that.type)
                && iconRes == that.iconRes;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as equals with multiplier 31, with int overflow
        // wrapping silently. For example, if id hashes to 1 and categoryType to 2, the running
        // result is 31 * 1 + 2 = 33. Every field must be non-null.
        int result = id.hashCode();
        result = 31 * result + categoryType.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + description.hashCode();
        result = 31 * result + type.hashCode();
        result = 31 * result + iconRes;
        return result;
    }

    @Override
    public final String toString() {
        // The output is labelled "Action", not the class name.
        return "Action(id=" + id + ", categoryType=" + categoryType + ", name=" + name
                + ", title=" + title + ", description=" + description + ", type=" + type
                + ", iconRes=" + iconRes + ")";
    }
}
