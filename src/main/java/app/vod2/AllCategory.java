/*
 * Holds a category's name and link as a VodType value object; both strings are required non-null
 * and together decide equality, hashing and text.
 */
package app.vod2;


import kotlin.jvm.internal.Intrinsics;

/**
 * Category name and link as a VodType. Equality and hash use both strings.
 */
public final class AllCategory extends VodType {

    public final String categoryName, categoryLink;

    public AllCategory(String categoryName, String categoryLink) {
        // Both strings are checked before assignment, so hashCode can call them without null
        // guards.
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(categoryLink, "categoryLink");
        this.categoryName = categoryName;
        this.categoryLink = categoryLink;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AllCategory)) return false;

        AllCategory o = (AllCategory) other;

        if (!Intrinsics.areEqual(categoryName, o.categoryName)) return false;
        if (!Intrinsics.areEqual(categoryLink, o.categoryLink)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Example: name "a" (hash 97) and link "b" (hash 98) give 31*97+98 = 3105.
        int result = categoryName.hashCode();
        result = 31 * result + categoryLink.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The text starts with "All(", not with the class name.
        return "All(" +
                "categoryName=" + categoryName + ", " +
                "categoryLink=" + categoryLink + ")";
    }

}
