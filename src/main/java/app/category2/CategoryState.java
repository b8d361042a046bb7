/*
 * Immutable holder for the category list published through a state flow. Equality and hash code
 * depend only on that list, so two instances built from equal lists compare equal.
 */
package app.category2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryState {
    public final List categories;

    public CategoryState(List list) {
        // A null list fails here with an error naming the parameter "categories", so the field is
        // never null afterwards.
        Intrinsics.checkNotNullParameter(list, "categories");
        this.categories = list;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CategoryState)) {
            return false;
        }
        CategoryState categoryState = (CategoryState) object;
        if (!Intrinsics.areEqual(this.categories, categoryState.categories)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Reuses the list's own hash, which agrees with equals comparing only the list.
        return this.categories.hashCode();
    }

    @Override
    public final String toString() {
        return "CategoryState(categories=" + this.categories + ")";
    }
}
