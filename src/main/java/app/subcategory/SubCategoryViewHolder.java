/*
 * Keeps one row's ItemBinding, whose root becomes the item view, and the owning adapter, through
 * which onBindViewHolder reaches glide and clickListener.
 */
package app.subcategory;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.item.ItemBinding;

public final class SubCategoryViewHolder extends RecyclerView.ViewHolder {

    public final ItemBinding binding;
    public final SubCategoryAdapter adapter;

    public SubCategoryViewHolder(SubCategoryAdapter adapter, ItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
