/*
 * Bundles one category's name and link with a list of its items and a next-page string, without
 * being a VodType. The three-argument constructor passes an empty string for nextPage, so every
 * instance holds a non-null nextPage. items is the only field that may be null and the only one
 * that can be reassigned after construction.
 */
package app.vod2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PackagedVodCategory {

    public final String categoryName, categoryLink;
    /**
     * Not final: assigning a new list, or changing the one held, changes equals and hashCode, so
     * an instance should not serve as a hash set element or map key while its items change.
     */
    public ArrayList items;
    public final String nextPage;

    public PackagedVodCategory(
            String categoryName,
            String categoryLink,
            ArrayList items
    ) {
        this(categoryName, categoryLink, items, "");
    }

    public PackagedVodCategory(
            String categoryName,
            String categoryLink,
            ArrayList items,
            String nextPage
    ) {
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(categoryLink, "categoryLink");
        Intrinsics.checkNotNullParameter(nextPage, "nextPage");

        this.categoryName = categoryName;
        this.categoryLink = categoryLink;
        this.items = items;
        this.nextPage = nextPage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PackagedVodCategory)) return false;

        PackagedVodCategory o = (PackagedVodCategory) other;

        if (!Intrinsics.areEqual(categoryName, o.categoryName)) return false;
        if (!Intrinsics.areEqual(categoryLink, o.categoryLink)) return false;
        if (!Intrinsics.areEqual(items, o.items)) return false;
        if (!Intrinsics.areEqual(nextPage, o.nextPage)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = categoryName.hashCode();
        result = 31 * result + categoryLink.hashCode();
        // A null items list adds 0, so two instances with null lists and equal strings hash alike.
        result = 31 * result + (items == null ? 0 : items.hashCode());
        result = 31 * result + nextPage.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "PackagedVodCategory(" +
                "categoryName=" + categoryName + ", " +
                "categoryLink=" + categoryLink + ", " +
                "items=" + items + ", " +
                "nextPage=" + nextPage + ")";
    }

}
