/*
 * A Kotlin-style callback bound to a SyvanoCategoryFragment, with kind choosing between two
 * behaviours. Kind 0 handles a tapped Category: if its sub is 1, it opens the fragment's
 * sub-category dialog using the subCategoryV2 config parsed from the current UI state. Any other
 * category opens the channels screen with its name and download URL. Other kinds take an Integer
 * code and, only for 6699, show a Yes/No adult mode dialog. Yes runs AdultConfirmListener kind 0
 * and No dismisses the dialog.
 */
package app.syvano;

import app.auth.flow.LoginViewModel;
import app.category.Category;
import app.category.state.CategoryScreenState;
import app.config.ConfigParser;
import app.navigation2.ActionGlobalChannelsFragment;
import app.subcategory.SubCategoryDialog;

import com.cyronix.live.tv.category.syvano.SyvanoCategoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.fragment.app.FragmentManager;

public final class CategoryClickHandler implements Function1<Object, Unit> {
    // Selects which of the two callbacks this instance performs.
    public final int kind;
    public final SyvanoCategoryFragment fragment;

    public CategoryClickHandler(SyvanoCategoryFragment syvanoCategoryFragment, int kind) {
        this.kind = kind;
        this.fragment = syvanoCategoryFragment;
    }

    @Override
    public final Unit invoke(Object value) {
        switch (kind) {
            case 0: {
                Category category = (Category) value;
                SyvanoCategoryFragment syvanoCategoryFragment = this.fragment;
                // Only the value 1 opens the dialog; 0 or any other value navigates straight to
                // the channels screen.
                if (category.sub == 1) {
                    SubCategoryDialog subCategoryDialog = syvanoCategoryFragment.subCategoryDialog;
                    FragmentManager fragmentManager = syvanoCategoryFragment.requireActivity().getSupportFragmentManager();
                    // The config is parsed again on every click from the state's current
                    // subCategoryV2.
                    subCategoryDialog.selectCategory(fragmentManager, category, ConfigParser.getInstance().parse(((CategoryScreenState) ((LoginViewModel) syvanoCategoryFragment.getViewModel()).getUiStateFlow().getValue()).response.subCategoryV2));
                } else {
                    String categoryName = category.name;
                    String channelsUrl = category.download;
                    // -1 and false are passed as the action's first and last arguments for every
                    // category.
                    ActionGlobalChannelsFragment action = new ActionGlobalChannelsFragment(-1, categoryName, channelsUrl, false);
                    androidx.navigation.fragment.NavHostFragment.findNavController(syvanoCategoryFragment).navigate(action);
                }
                return Unit.INSTANCE;
            }
            default:
                // Any other Integer code is ignored and still returns Unit, and a value that is
                // not an Integer throws ClassCastException.
                if (((Integer) value).intValue() == 6699) {
                    SyvanoCategoryFragment syvanoCategoryFragment = this.fragment;
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(syvanoCategoryFragment.requireContext()).setTitle("Adult mode");
                    androidx.appcompat.app.AlertDialog.Builder descriptionRes = builder;
                    descriptionRes.setMessage("Do you want to enter adult mode?");
                    AdultConfirmListener yesListener = new AdultConfirmListener(0, syvanoCategoryFragment);
                    descriptionRes.setPositiveButton("Yes", yesListener);
                    DismissDialogListener noListener = new DismissDialogListener(0);
                    descriptionRes.setNegativeButton("No", noListener);
                    // create runs after all the setters, so the dialog gets its title, message and
                    // both buttons.
                    builder.create().show();
                }
                return Unit.INSTANCE;
        }
    }
}
