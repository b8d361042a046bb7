/*
 * Keeps one row's views, found once and passed in, in final fields so callers reach them without
 * lookups; getRoot gives ViewBinding users the ConstraintLayout that holds them.
 */
package app.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Views of a row with a picture and a name (item_subcategory); kind names the layout. */
public final class ItemBinding implements ViewBinding {
    public final int kind;
    public final ConstraintLayout root;
    public final View divider;
    public final ImageView imageView;
    public final TextView textView;

    /**
     * The layout kind comes last among the arguments, though it is stored first.
     */
    public ItemBinding(ConstraintLayout root, View divider, ImageView imageView, TextView textView, int kind) {
        this.kind = kind;
        this.root = root;
        this.divider = divider;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
