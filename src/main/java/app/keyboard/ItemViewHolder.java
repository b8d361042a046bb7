/*
 * Holds one key row's ContainerBinding, whose root is the item view, and a reference back to its
 * ItemAdapter. The click listener set in onBindViewHolder uses that reference to reach
 * onItemClick.
 */
package app.keyboard;

import app.ui.binding2.ContainerBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final ItemAdapter adapter;

    public final ContainerBinding binding;

    public ItemViewHolder(ItemAdapter adapter, ContainerBinding binding) {
        super((ConstraintLayout) binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
