/*
 * Holds a menu row's binding and its owning adapter, which onBindViewHolder reads for selection
 * and click wiring.
 */
package app.playermenu;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.RowBinding;

public final class MenuViewHolder extends RecyclerView.ViewHolder {
    public final MenuAdapter adapter;
    public final RowBinding binding;

    public MenuViewHolder(MenuAdapter menuAdapter, RowBinding rowBinding) {
        super(rowBinding.rootView);
        this.adapter = menuAdapter;
        this.binding = rowBinding;
    }
}
