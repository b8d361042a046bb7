/*
 * Animates a view's scale on focus changes over 100 ms, back to 1.0 on focus loss. Variant 0 also
 * makes the selected state follow focus and grows the view to 1.05, and any other variant grows it
 * to 1.15 without touching selection.
 */
package app.category.ui;

import android.view.View;

import app.ui.ColorUtils;

/** Scales a view while it has focus; the variant selects the scale factor. */
public final class FocusScaleListener implements View.OnFocusChangeListener {
    public final int variant;

    public FocusScaleListener(int variant) {
        this.variant = variant;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.variant) {
            case 0:
                // Selection follows focus only in this variant; under other variants the view
                // keeps whatever selected state it had.
                view.setSelected(hasFocus);
                if (hasFocus) {
                    ColorUtils.animateScale(view, 1.05f, 100L);
                    return;
                } else {
                    ColorUtils.animateScale(view, 1.0f, 100L);
                    return;
                }
            default:
                if (hasFocus) {
                    // The view is checked non-null before the scale animation in this branch.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(view);
                    ColorUtils.animateScale(view, 1.15f, 100L);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(view);
                    ColorUtils.animateScale(view, 1.0f, 100L);
                    return;
                }
        }
    }
}
