/*
 * View binding holding a ConstraintLayout root, an icon and a title; unlike the other bindings
 * here, its root needs no cast.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RowBinding implements ViewBinding {
    /**
     * Kept from construction, but getRoot returns rootView for every value, so it has no effect
     * here.
     */
    public final int layoutId;
    public final ConstraintLayout rootView;
    public final ImageView icon;
    public final TextView title;

    public RowBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, int i) {
        this.layoutId = i;
        this.rootView = constraintLayout;
        this.icon = imageView;
        this.title = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        switch (this.layoutId) {
            case 0:
                return this.rootView;
            default:
                return this.rootView;
        }
    }
}
