package app.playermenu;

import androidx.recyclerview.widget.DiffUtil;

/** Menu rows are the same row when their types match and unchanged when equal. */
public final class MenuDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((MenuItem) oldItem).type == ((MenuItem) newItem).type;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
