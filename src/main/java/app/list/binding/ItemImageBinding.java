package app.list.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a VOD grid card (layout item_image): its root; ItemViewHolder looks the card's views
 * up from it.
 */
public final class ItemImageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final int layoutId;

    public ItemImageBinding(ConstraintLayout root, int layoutId) {
        this.root = root;
        this.layoutId = layoutId;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
