/*
 * Carries the arguments for one navigation action to a channels screen: a category name, a
 * channels URL, a sub-category id and a deep-link flag. The navigation library reads getActionId
 * to choose the action and getArguments for the bundle the destination receives, so the bundle
 * keys must match the argument names the destination reads. Value equality and hashing cover all
 * four fields.
 */
package app.navigation2;

import kotlin.jvm.internal.Intrinsics;
import app.util.StringBuilderHelper;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class ActionGlobalChannelsFragment implements NavDirections {
    public final String categoryName;
    public final String channelsUrl;
    public final boolean isFromDeepLink;
    public final int subCategoryId;

    public ActionGlobalChannelsFragment(int subCategoryId, String categoryName, String channelsUrl, boolean isFromDeepLink) {
        // Only the two strings are checked, since the id and flag are primitives.
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(channelsUrl, "channelsUrl");
        this.categoryName = categoryName;
        this.channelsUrl = channelsUrl;
        this.subCategoryId = subCategoryId;
        this.isFromDeepLink = isFromDeepLink;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so changes a caller makes to it do not touch this
        // object.
        Bundle bundle = new Bundle();
        bundle.putString("categoryName", this.categoryName);
        bundle.putString("channelsUrl", this.channelsUrl);
        bundle.putInt("subCategoryId", this.subCategoryId);
        bundle.putBoolean("isFromDeepLink", this.isFromDeepLink);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        // A fixed resource id for the action that does not depend on the arguments.
        return 2131427402;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionGlobalChannelsFragment)) {
            return false;
        }
        ActionGlobalChannelsFragment actionGlobalChannelsFragment = (ActionGlobalChannelsFragment) obj;
        String otherCategoryName = actionGlobalChannelsFragment.categoryName;
        String categoryName = this.categoryName;
        // Fields are compared in order: categoryName, channelsUrl, subCategoryId, isFromDeepLink.
        if (!Intrinsics.areEqual(categoryName, otherCategoryName)) {
            return false;
        }
        String otherChannelsUrl = actionGlobalChannelsFragment.channelsUrl;
        String channelsUrl = this.channelsUrl;
        if (!Intrinsics.areEqual(channelsUrl, otherChannelsUrl)) {
            return false;
        }
        int otherSubCategoryId = actionGlobalChannelsFragment.subCategoryId;
        int subCategoryId = this.subCategoryId;
        if (subCategoryId != otherSubCategoryId) {
            return false;
        }
        boolean otherIsFromDeepLink = actionGlobalChannelsFragment.isFromDeepLink;
        boolean isFromDeepLink = this.isFromDeepLink;
        if (isFromDeepLink == otherIsFromDeepLink) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts at the categoryName hash * 31 and folds in channelsUrl. It then adds
        // subCategoryId, multiplies by 31 and adds 1231 when isFromDeepLink is true or 1237 when
        // false.
        return ((StringBuilderHelper.hashStep(this.channelsUrl, this.categoryName.hashCode() * 31, 31) + this.subCategoryId) * 31) + (this.isFromDeepLink ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "ActionGlobalChannelsFragment(categoryName=" + this.categoryName + ", channelsUrl=" + this.channelsUrl + ", subCategoryId=" + this.subCategoryId + ", isFromDeepLink=" + this.isFromDeepLink + ')';
    }
}
