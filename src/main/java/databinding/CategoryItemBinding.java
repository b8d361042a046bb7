/*
 * Holds the four views of one category search result row plus an int kind, all set once by the
 * constructor, and returns the ConstraintLayout from getRoot so the row can be used wherever a
 * ViewBinding is expected.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Views of a category search result row (item_category_search); kind names the layout. */
public final class CategoryItemBinding implements ViewBinding {
    public final int kind;
    public final ConstraintLayout root;
    public final View frame;
    public final ImageView icon;
    public final TextView title;

    public CategoryItemBinding(ConstraintLayout root, View frame, ImageView icon, TextView title, int kind) {
        this.kind = kind;
        this.root = root;
        this.frame = frame;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
