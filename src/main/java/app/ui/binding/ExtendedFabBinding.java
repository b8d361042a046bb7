/*
 * Wraps an inflated root layout and a title view for several screens, with the kind deciding how
 * getRoot casts the root. The failure screen variant also holds its four buttons and its error
 * title.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyleto.zinatv.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ExtendedFabBinding implements ViewBinding {
    /**
     * Kinds 0 and 1 expect a ConstraintLayout root and any other value a FrameLayout; a root of
     * the wrong type throws ClassCastException in getRoot.
     */
    public final int kind;
    public final ViewGroup rootView;
    public final TextView titleView;
    /** The failure screen's views (kind 0 built by the six-argument constructor). */
    public ExtendedFloatingActionButton idLoginButton2;
    public ExtendedFloatingActionButton registerButton2;
    public ExtendedFloatingActionButton reviewButton;
    public TextView ErrorTitle;
    public ExtendedFloatingActionButton settingsButton2;

    /**
     * Leaves the failure screen fields null; only the six-argument constructor fills them.
     */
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
                return (FrameLayout) viewGroup;
        }
    }

    /**
     * Always builds kind 0. The fourth button is also stored as titleView, which works because
     * ExtendedFloatingActionButton is a TextView subclass.
     */
    public ExtendedFabBinding(ConstraintLayout rootView2, ExtendedFloatingActionButton extendedFloatingActionButton, ExtendedFloatingActionButton extendedFloatingActionButton2, ExtendedFloatingActionButton extendedFloatingActionButton3, TextView titleView2, ExtendedFloatingActionButton extendedFloatingActionButton4) {
        this(rootView2, extendedFloatingActionButton4, 0);
        this.idLoginButton2 = extendedFloatingActionButton;
        this.registerButton2 = extendedFloatingActionButton2;
        this.reviewButton = extendedFloatingActionButton3;
        this.ErrorTitle = titleView2;
        this.settingsButton2 = extendedFloatingActionButton4;
    }

    /** Inflates the failure screen (fragment_failure). */
    public static ExtendedFabBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the XML root's layout parameters are not
        // applied here.
        View root = inflater.inflate(R.layout.fragment_failure, null, false);
        // Views are looked up by id without null checks; a missing id leaves that field null
        // instead of failing here.
        return new ExtendedFabBinding((ConstraintLayout) root, root.findViewById(R.id.idLoginButton2), root.findViewById(R.id.registerButton2), root.findViewById(R.id.reviewButton), root.findViewById(R.id.ErrorTitle), root.findViewById(R.id.settingsButton2));
    }
}
