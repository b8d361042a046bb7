package app.playermenu;

import androidx.recyclerview.widget.j0_2;

import app.ui.binding2.RowBinding;

/**
 * Holds the adapter and the inflated row binding so binding code can reach the icon and title
 * views.
 */
public final class MenuViewHolder extends j0_2 {
    public final MenuAdapter adapter;
    public final RowBinding binding;

    public MenuViewHolder(MenuAdapter menuAdapter, RowBinding rowBinding) {
        super(rowBinding.layout);
        this.adapter = menuAdapter;
        this.binding = rowBinding;
    }
}
