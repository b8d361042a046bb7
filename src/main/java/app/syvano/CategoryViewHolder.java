/*
 * Holds the adapter and binding that onBindViewHolder uses, and at creation installs an
 * ItemFocusListener on the row root with the adapter, kind 1 and this holder.
 */
package app.syvano;

import app.focus.ItemFocusListener;
import app.ui.binding2.ChannelItemBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final CategoryAdapter adapter;
    /**
     * Its ConstraintLayout root is the item view passed to super.
     */
    public final ChannelItemBinding binding;

    public CategoryViewHolder(CategoryAdapter categoryAdapter, ChannelItemBinding channelItemBinding) {
        super((ConstraintLayout) channelItemBinding.rootView);
        this.adapter = categoryAdapter;
        this.binding = channelItemBinding;
        ((ConstraintLayout) channelItemBinding.rootView).setOnFocusChangeListener(new ItemFocusListener(categoryAdapter, 1, this));
    }
}
