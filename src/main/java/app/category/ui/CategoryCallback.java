/*
 * Callback that the category fragment uses for two kinds of input, chosen by the variant given at
 * construction; every path returns Unit. For a category, sub equal to 1 opens the subcategory
 * dialog with subcategory settings parsed from the current screen state. Any other value navigates
 * to the channel list using the category's name and download URL.
 */
package app.category.ui;

import androidx.fragment.app.FragmentManager;

import app.auth.flow.LoginViewModel;
import app.category.Category;
import app.navigation2.ActionGlobalChannelsFragment;
import app.subcategory.SubCategoryDialog;

import com.cyronix.live.tv.category.zina.ZinaCategoryFragment;

import app.config.ConfigParser;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.category.state.CategoryScreenState;

public final class CategoryCallback implements Function1 {
    /**
     * Fixed per instance; only 0 is treated specially, so every other value behaves the same.
     */
    public final int variant;
    public final ZinaCategoryFragment fragment;

    public CategoryCallback(ZinaCategoryFragment zinaCategoryFragment, int variant) {
        this.variant = variant;
        this.fragment = zinaCategoryFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.variant) {
            // Variant 0 handles a result code, any other variant a category click
            case 0:
                // Only this one code opens the dialog and other values are ignored; a null value
                // throws while unboxing.
                if (((Integer) value).intValue() == 6699) {
                    this.fragment.showExtraModeDialog();
                }
                return Unit.INSTANCE;
            default:
                Category category = (Category) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category, "category");
                ZinaCategoryFragment zinaCategoryFragment = this.fragment;
                zinaCategoryFragment.getClass();
                // Only sub equal to 1 opens the dialog; every other value, including 0, navigates
                // straight to the channel list.
                if (category.sub == 1) {
                    SubCategoryDialog subCategoryDialog = zinaCategoryFragment.subCategoryDialog;
                    // The fragment must set its dialog before any click, otherwise this throws an
                    // uninitialized-property error.
                    if (subCategoryDialog == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("subCategoryDialog");
                        throw null;
                    }
                    FragmentManager fragmentManager = zinaCategoryFragment.requireActivity().getSupportFragmentManager();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                    // The settings come from the view model's latest screen state; the view model
                    // must be a LoginViewModel holding a CategoryScreenState, or the casts throw.
                    subCategoryDialog.selectCategory(fragmentManager, category, ConfigParser.getInstance().parse(((CategoryScreenState) ((LoginViewModel) zinaCategoryFragment.getViewModel()).getUiStateFlow().getValue()).response.subCategoryV2));
                } else {
                    String categoryName = category.name;
                    // The name and the download URL must both be non-null; if either is missing,
                    // this throws before any navigation.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryName, "categoryName");
                    String channelsUrl = category.download;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelsUrl, "channelsUrl");
                    ActionGlobalChannelsFragment actionGlobalChannelsFragment = new ActionGlobalChannelsFragment(-1, categoryName, channelsUrl, false);
                    // findNavController throws IllegalStateException unless the fragment sits
                    // inside a navigation host.
                    androidx.navigation.fragment.NavHostFragment.findNavController(zinaCategoryFragment).navigate(actionGlobalChannelsFragment);
                }
                return Unit.INSTANCE;
        }
    }
}
