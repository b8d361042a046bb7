/*
 * Holds the navigation arguments for the channels screen and rebuilds them from a Bundle.
 * categoryName and channelsUrl are required and must be non-null. subCategoryId defaults to -1 and
 * isFromDeepLink to false when their keys are absent. Equality, hashing and the text form all
 * cover the same four fields, so instances read from equivalent bundles compare equal.
 */
package channels.adapter;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.util.StringBuilderHelper;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelsFragmentArgs implements NavArgs {
    public final String categoryName;
    public final String channelsUrl;
    public final int subCategoryId;
    public final boolean isFromDeepLink;

    public ChannelsFragmentArgs(int subCategoryId, String categoryName, String channelsUrl, boolean isFromDeepLink) {
        this.categoryName = categoryName;
        this.channelsUrl = channelsUrl;
        this.subCategoryId = subCategoryId;
        this.isFromDeepLink = isFromDeepLink;
    }

    @JvmStatic
    @NotNull
    public static final ChannelsFragmentArgs fromBundle(@NotNull Bundle bundle) {
        // Setting the class loader first lets the Bundle unparcel its values with this app's
        // classes before any key is read.
        bundle.setClassLoader(ChannelsFragmentArgs.class.getClassLoader());
        String categoryName;
        // A key that is present but holds null is rejected separately from a missing key, so the
        // two cases throw IllegalArgumentException with different messages.
        if (bundle.containsKey("categoryName")) {
            categoryName = bundle.getString("categoryName");
            if (categoryName == null) {
                throw new IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"categoryName\" is missing and does not have an android:defaultValue");
        }
        String channelsUrl;
        // Same required, non-null rule as categoryName, checked only after categoryName has
        // passed.
        if (bundle.containsKey("channelsUrl")) {
            channelsUrl = bundle.getString("channelsUrl");
            if (channelsUrl == null) {
                throw new IllegalArgumentException("Argument \"channelsUrl\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"channelsUrl\" is missing and does not have an android:defaultValue");
        }
        // -1 is the no-sub-category value, and ChannelsResultCollector skips its filtering when it
        // sees it.
        int s = bundle.containsKey("subCategoryId") ? bundle.getInt("subCategoryId") : -1;
        return new ChannelsFragmentArgs(s, categoryName, channelsUrl, bundle.containsKey("isFromDeepLink") ? bundle.getBoolean("isFromDeepLink") : false);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelsFragmentArgs)) {
            return false;
        }
        ChannelsFragmentArgs that = (ChannelsFragmentArgs) other;
        // Intrinsics.areEqual compares with null handled on either side, unlike calling equals on
        // a possibly null field.
        if (!Intrinsics.areEqual(this.categoryName, that.categoryName)) {
            return false;
        }
        if (!Intrinsics.areEqual(channelsUrl, that.channelsUrl)) {
            return false;
        }
        if (subCategoryId != that.subCategoryId) {
            return false;
        }
        return isFromDeepLink == that.isFromDeepLink;
    }

    public final int hashCode() {
        // This combines the fields with the multiplier 31: categoryName's hash times 31, then
        // channelsUrl folded in through StringBuilderHelper.addHash, then subCategoryId added and
        // scaled by 31. isFromDeepLink adds 1231 when true and 1237 when false, the values
        // Boolean.hashCode uses.
        return (((StringBuilderHelper.addHash(channelsUrl, categoryName.hashCode() * 31, 31) + subCategoryId) * 31) + (isFromDeepLink ? 1231 : 1237));
    }

    public final String toString() {
        return "ChannelsFragmentArgs(categoryName=" + categoryName + ", channelsUrl=" + channelsUrl + ", subCategoryId=" + subCategoryId + ", isFromDeepLink=" + isFromDeepLink + ")";
    }
}
