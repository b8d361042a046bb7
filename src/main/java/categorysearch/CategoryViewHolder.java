/*
 * Keeps a row's binding and the adapter that created it, so bind code can reach the row's views
 * and the adapter's image loader and click callback.
 */
package categorysearch;

import androidx.recyclerview.widget.RecyclerView;

import databinding.CategoryItemBinding;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final CategoryAdapter adapter;
    public final CategoryItemBinding binding;
    public CategoryViewHolder(CategoryAdapter adapter, CategoryItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
