/*
 * View binding with a root and two child views, whose layoutId decides the class getRoot casts the
 * root to. inflate builds the settings screen binding, and getContainerView reads thirdView as a
 * horizontal grid.
 */
package app.ui.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {
    public final int layoutId;
    public final View rootView;
    public final View thirdView;
    public final View secondView;

    /**
     * With a View-typed root, view2 becomes thirdView and view3 secondView. The ViewGroup overload
     * swaps them, so the static type of the first argument decides where each view lands.
     */
    public ContainerBinding(View view, View view2, View view3, int i) {
        this.layoutId = i;
        this.rootView = view;
        this.thirdView = view2;
        this.secondView = view3;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Ids 0, 1 and 3 expect a LinearLayout, 2 and 4–6 a ConstraintLayout, and 7 a FrameLayout;
        // any other id returns the root uncast.
        switch (this.layoutId) {
            case 0:
                return (LinearLayout) this.rootView;
            case 1:
                return (LinearLayout) this.rootView;
            case 2:
                return (ConstraintLayout) this.rootView;
            case 3:
                return (LinearLayout) this.rootView;
            case 4:
                return (ConstraintLayout) this.rootView;
            case 5:
                return (ConstraintLayout) this.rootView;
            case 6:
                return (ConstraintLayout) this.rootView;
            case 7:
                return (FrameLayout) this.rootView;
            default:
                return this.rootView;
        }
    }

    public ContainerBinding(ViewGroup viewGroup, View view, View view2, int i) {
        this.layoutId = i;
        this.rootView = viewGroup;
        this.secondView = view;
        this.thirdView = view2;
    }

    /** A home row's card list (thirdView), where the row's focused card is selected. */
    public final androidx.leanback.widget.HorizontalGridView getContainerView() {
        // Throws ClassCastException when thirdView is not a HorizontalGridView.
        return (androidx.leanback.widget.HorizontalGridView) thirdView;
    }

    /**
     * Inflates the settings screen (R.layout.fragment_settings): thirdView is its list of top-level
     * items, secondView the page container.
     */
    public static ContainerBinding inflate(android.view.LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, inflate returns the parent, so the root stored and later cast
        // by getRoot is the parent, not the settings layout.
        View root = inflater.inflate(com.cyleto.zinatv.R.layout.fragment_settings, parent, attachToParent);
        // The root is a plain View, so the first constructor runs, and layoutId 0 requires a
        // LinearLayout root. findViewById gives null for an id the layout lacks.
        return new ContainerBinding(root, root.findViewById(com.cyleto.zinatv.R.id.settings_list),
                root.findViewById(com.cyleto.zinatv.R.id.container), 0);
    }
}
