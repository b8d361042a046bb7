/*
 * Holds one immutable snapshot of the category search screen: the active filters, the full
 * category list and the subset currently shown. Equality and hashing cover all three fields.
 * copy$default builds a new snapshot that reuses chosen fields of an existing one, which is how
 * CategorySearchCallback updates the view model state.
 */
package categorysearch;

import filters.FiltersState;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CategorySearchState {
    public final FiltersState filtersState;
    public final List categories;
    public final List filteredCategories;
    /**
     * None of the three values may be null, and each check fails at once instead of storing a
     * null.
     */
    public CategorySearchState(FiltersState filtersState, List categories, List filteredCategories) {
        Intrinsics.checkNotNullParameter(filtersState, "filtersState");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(filteredCategories, "filteredCategories");
        this.filtersState = filtersState;
        this.categories = categories;
        this.filteredCategories = filteredCategories;
    }
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CategorySearchState)) {
            return false;
        }
        CategorySearchState other = (CategorySearchState) object;
        if (!Intrinsics.areEqual(this.filtersState, other.filtersState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categories, other.categories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filteredCategories, other.filteredCategories)) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // Combines the three hashes as (f * 31 + c) * 31 + fc, with int overflow wrapping. For
        // hashes 1, 2 and 3 that gives (31 + 2) * 31 + 3 = 1026.
        int result = this.filtersState.hashCode() * 31;
        result = (result + this.categories.hashCode()) * 31;
        result = result + this.filteredCategories.hashCode();
        return result;
    }
    @Override
    public final String toString() {
        return "CategorySearchFragmentState(filtersState=" + this.filtersState + ", categories=" + this.categories + ", filteredCategories=" + this.filteredCategories + ")";
    }

    // Bits of mask select which values are taken from the given state instead of the arguments.
    public static CategorySearchState copy$default(CategorySearchState categorySearchState, FiltersState filtersState, List list, List list2, int mask) {
        // For example, mask 5 keeps filtersState and filteredCategories from the source and takes
        // categories from the list argument. A null argument whose bit is clear fails the checks
        // below.
        if ((mask & 1) != 0) {
            filtersState = categorySearchState.filtersState;
        }
        if ((mask & 2) != 0) {
            list = categorySearchState.categories;
        }
        if ((mask & 4) != 0) {
            list2 = categorySearchState.filteredCategories;
        }
        Intrinsics.checkNotNullParameter(filtersState, "filtersState");
        Intrinsics.checkNotNullParameter(list, "categories");
        Intrinsics.checkNotNullParameter(list2, "filteredCategories");
        return new CategorySearchState(filtersState, list, list2);
    }
}
