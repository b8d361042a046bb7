/*
 * Wraps a constraint layout root and three child views for several layouts, with the kind deciding
 * whether getRoot exposes the root as a MotionLayout. inflate builds the activity layout and finds
 * its content, header and footer views by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyleto.zinatv.R;

public final class MotionLayoutBinding implements ViewBinding {
    // Selects which inflated layout this binding wraps; only kind 0 has a MotionLayout root.
    public final int kind;
    public final View contentView;
    public final View headerView;
    public final ConstraintLayout rootLayout;
    public final View footerView;

    public MotionLayoutBinding(ConstraintLayout constraintLayout, View view, View view2, View view3, int i) {
        this.kind = i;
        this.rootLayout = constraintLayout;
        this.contentView = view;
        this.headerView = view2;
        this.footerView = view3;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        int i = this.kind;
        ConstraintLayout constraintLayout = this.rootLayout;
        switch (i) {
            case 0:
                // Throws ClassCastException if a kind 0 binding was built around a plain
                // ConstraintLayout.
                return (MotionLayout) constraintLayout;
            case 1:
                return constraintLayout;
            case 2:
                return constraintLayout;
            default:
                return constraintLayout;
        }
    }

    /** The content area whose background the side navigation colours (contentView). */
    public final View getContainerView() {
        return contentView;
    }

    /** Kind 0: the activity layout, whose root is a MotionLayout. */
    public static MotionLayoutBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the root must be a ConstraintLayout, which a
        // MotionLayout is.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_main, null, false);
        // The click dispatcher later casts the footer view to AppCompatEditText, so the layout's
        // footer must be one.
        return new MotionLayoutBinding(root, root.findViewById(R.id.contentView), root.findViewById(R.id.headerView),
                root.findViewById(R.id.footerView), 0);
    }
}
