/*
 * Handles focus changes for several views, chosen by integer kind. One kind scales and fades the
 * view and reports the focus flag, one updates a clear-text icon, and the rest update a focus
 * toggle delegate.
 */
package app.ui.listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;

import runtime.Intrinsics;

import inputs.ClearTextDelegate;
import inputs.FocusToggleDelegate;

import anim.ColorUtils;

public final class FocusChangeDispatcher implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusChangeDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                // Focused views grow to 1.15 times and turn fully opaque; unfocused ones shrink
                // back to 1.0 and drop to half opacity, and the callback then gets the flag.
                if (hasFocus) {
                    view.setAlpha(1.0f);
                    ColorUtils.scaleTo(view, 1.15f, 100L);
                } else {
                    Intrinsics.checkNotNull(view);
                    ColorUtils.scaleTo(view, 1.0f, 100L);
                    view.setAlpha(0.5f);
                }
                ((Function1) this.target).invoke(Boolean.valueOf(hasFocus));
                return;
            case 1:
                ClearTextDelegate clearTextDelegate = (ClearTextDelegate) this.target;
                // Ignores the focus flag and asks the delegate whether the icon should show.
                clearTextDelegate.setIconVisible(clearTextDelegate.shouldShowIcon());
                return;
            default:
                FocusToggleDelegate toggleDelegate = (FocusToggleDelegate) this.target;
                toggleDelegate.focused = hasFocus;
                toggleDelegate.refreshIconState();
                // The icon state is refreshed before the toggle is cleared; on focus loss the icon
                // is deactivated and toggled reset afterwards.
                if (!hasFocus) {
                    toggleDelegate.setIconActive(false);
                    toggleDelegate.toggled = false;
                    return;
                }
                return;
        }
    }
}
