/*
 * Holds one category card's binding and the adapter that created it, whose context, Glide manager
 * and click callback are read during binding; the constructor makes the card grow while focused.
 */
package app.category.ui;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.ChannelItemBinding;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final CategoryAdapter adapter;
    public final ChannelItemBinding binding;

    public CategoryViewHolder(CategoryAdapter categoryAdapter, ChannelItemBinding binding) {
        super((CardView) binding.rootView);
        this.adapter = categoryAdapter;
        this.binding = binding;
        CardView rootView = (CardView) binding.rootView;
        // Variant 0 marks the card selected and scales it to 1.05 while it has focus.
        rootView.setOnFocusChangeListener(new FocusScaleListener(0));
    }
}
