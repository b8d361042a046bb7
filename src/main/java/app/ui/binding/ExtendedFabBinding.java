package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * One binding class for several layouts. Kinds 0 and 1 need a ConstraintLayout root, and every
 * other kind needs a FrameLayout root.
 */
public final class ExtendedFabBinding implements ViewBinding {
    public final int kind;
    public final ViewGroup rootView;
    public final TextView titleView;

    public ExtendedFabBinding(ViewGroup viewGroup, TextView textView, int i) {
        this.kind = i;
        this.rootView = viewGroup;
        this.titleView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        int i = this.kind;
        ViewGroup viewGroup = this.rootView;
        switch (i) {
            case 0:
                return (ConstraintLayout) viewGroup;
            case 1:
                return (ConstraintLayout) viewGroup;
            default:
                // Each cast throws ClassCastException when rootView's real type does not fit the
                // kind it was built with.
                return (FrameLayout) viewGroup;
        }
    }

    /**
     * Always builds kind 0 and keeps only the root and the fourth button. That button is stored as
     * titleView, which works because ExtendedFloatingActionButton is a TextView subclass.
     */
    public ExtendedFabBinding(ConstraintLayout rootView2, ExtendedFloatingActionButton extendedFloatingActionButton, ExtendedFloatingActionButton extendedFloatingActionButton2, ExtendedFloatingActionButton extendedFloatingActionButton3, TextView titleView2, ExtendedFloatingActionButton extendedFloatingActionButton4) {
        this(rootView2, extendedFloatingActionButton4, 0);
    }
}
