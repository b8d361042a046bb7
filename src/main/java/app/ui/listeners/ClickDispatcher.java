/*
 * Routes a view click to one of many handlers chosen by the integer kind, casting the held target
 * to the type that branch needs. Branches run stored callbacks, enable input fields, show the
 * account dialog, navigate from category screens, switch the date picker's input mode, clear or
 * unmask text fields, and toggle a series favourite.
 */
package app.ui.listeners;

import holders.ActionHolder;

import config.TimeConfig;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentManager;

import com.google.android.exoplayer2.drm.i_2;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.cyronix.account.tv.AccountFragment;
import com.cyronix.live.tv.category.syvano.SyvanoCategoryFragment;
import com.cyronix.live.tv.category.zina.ZinaCategoryFragment;
import com.cyronix.vod.tv.series.detail.SeriesDetailsFragment;

import focus.FocusHolder;

import kotlin.jvm.functions.Function0;

import app.ui.binding.MotionLayoutBinding;
import bindings.FragmentZinaCategoryBinding;
import dialogs.AccountDialog;
import app.ui.binding2.ContainerBinding;
import app.model.Series;

import runtime.Intrinsics;

import inputs.ClearTextDelegate;
import inputs.FocusToggleDelegate;
import inputs.PasswordToggleDelegate;

import nav.MessageRes;

import intents.AddFavoriteIntent;
import intents.RemoveFavoriteIntent;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Every value above 11 takes the favourite-toggle branch.
     */
    public final int kind;
    public final Object target;

    public ClickDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((Function0) this.target).invoke();
                return;
            case 1:
                // Enables the footer view of the holder's motion layout binding; a binding not yet
                // set throws UninitializedPropertyAccessException.
                MotionLayoutBinding motionLayoutBinding = (MotionLayoutBinding) ((FocusHolder) this.target).binding;
                if (motionLayoutBinding != null) {
                    TimeConfig.enableInput((AppCompatEditText) motionLayoutBinding.footerView);
                    // Leaving the switch here has the same effect as returning.
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                ((ActionHolder) this.target).action.invoke();
                return;
            case 3:
                AccountFragment accountFragment = (AccountFragment) this.target;
                AccountDialog accountDialog = accountFragment.eventHandler;
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity.
                FragmentManager supportFragmentManager = accountFragment.requireActivity().getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                accountDialog.show(supportFragmentManager);
                return;
            case 4:
                // Same as kind 1, but on the third view of a container binding.
                ContainerBinding containerBinding = (ContainerBinding) ((FocusHolder) this.target).binding;
                if (containerBinding != null) {
                    TimeConfig.enableInput((AppCompatEditText) containerBinding.thirdView);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 5:
                // Both category fragments navigate with the same message resource value.
                MessageRes message = new MessageRes(2131427391);
                i_2.h((SyvanoCategoryFragment) this.target).navigate(message);
                return;
            case 6:
                MessageRes message2 = new MessageRes(2131427391);
                i_2.h((ZinaCategoryFragment) this.target).navigate(message2);
                return;
            case 7:
                View view2 = ((FragmentZinaCategoryBinding) this.target).inputView;
                TimeConfig.enableInput(view2);
                // Input is enabled before focus is requested, so the request sees the view in its
                // enabled state.
                view2.requestFocus();
                break;
            case 8:
                MaterialDatePicker materialDatePicker = (MaterialDatePicker) this.target;
                // The confirm button is set from whether the current selection is complete before
                // the mode switch.
                materialDatePicker.confirmButton.setEnabled(materialDatePicker.getDateSelector().isSelectionComplete());
                materialDatePicker.headerToggleButton.toggle();
                // Flips between input modes 1 and 0: 1 becomes 0, and 0 or any other value becomes
                // 1.
                materialDatePicker.inputMode = materialDatePicker.inputMode == 1 ? 0 : 1;
                materialDatePicker.updateToggleContentDescription(materialDatePicker.headerToggleButton);
                // The picker fragment is started after the mode and description are updated, so it
                // sees the new mode.
                materialDatePicker.startPickerFragment();
                return;
            case 9:
                ClearTextDelegate clearTextDelegate = (ClearTextDelegate) this.target;
                EditText editText = clearTextDelegate.editText;
                // With no attached edit text the click does nothing, not even an icon refresh.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextDelegate.refreshIconState();
                    return;
                }
                return;
            case 10:
                ((FocusToggleDelegate) this.target).onIconClick();
                return;
            case 11:
                PasswordToggleDelegate passwordToggleDelegate = (PasswordToggleDelegate) this.target;
                TextView textView = passwordToggleDelegate.textView;
                if (textView != null) {
                    // Saved because changing the transformation method can move the cursor; -1
                    // means no selection and is not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggleDelegate.textView;
                    // Masked text becomes visible, and any other state, including no
                    // transformation, becomes masked.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggleDelegate.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordToggleDelegate.textView.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordToggleDelegate.textView.setSelection(selectionEnd);
                    }
                    passwordToggleDelegate.refreshIconState();
                    return;
                }
                return;
            default:
                SeriesDetailsFragment seriesDetailsFragment = (SeriesDetailsFragment) this.target;
                Series series = (Series) seriesDetailsFragment.getViewModel().uiState.series.getValue();
                // A series not yet loaded is treated as not a favourite, so the click sends an add
                // intent with the argument id.
                if (series == null || !series.favorite) {
                    seriesDetailsFragment.getViewModel().handleIntent(new AddFavoriteIntent(seriesDetailsFragment.getArgs().seriesId));
                    break;
                } else {
                    seriesDetailsFragment.getViewModel().handleIntent(new RemoveFavoriteIntent(seriesDetailsFragment.getArgs().seriesId));
                    break;
                }
        }
    }
}
