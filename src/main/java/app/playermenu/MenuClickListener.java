/*
 * Handles a tap on a menu row by updating the row's selected state and passing that state, with
 * the item's type, to MenuAdapter.dispatchAction. Search and Type rows also move the adapter's
 * selectedPosition to this row, while FavoriteList and ShowStats only toggle the tapped view.
 */
package app.playermenu;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class MenuClickListener implements View.OnClickListener {
    public final MenuItem menuItem;
    public final MenuAdapter adapter;
    public final int position;

    public MenuClickListener(MenuItem menuItem, MenuAdapter menuAdapter, int i) {
        this.menuItem = menuItem;
        this.adapter = menuAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        MenuItem menuItem = this.menuItem;
        int ordinal = menuItem.type.ordinal();
        MenuAdapter menuAdapter = this.adapter;
        MenuItemType menuItemType = menuItem.type;
        // Search (0) and Type (1) share one selection: the previously selected row's index goes to
        // notifyItemChanged() before selectedPosition moves to this row.
        if (ordinal == 0 || ordinal == 1) {
            Intrinsics.checkNotNull(view);
            int i2 = menuAdapter.selectedPosition;
            int i = this.position;
            if (i2 != i) {
                menuAdapter.notifyItemChanged(i2);
            }
            // Tapping a row that is already selected turns it off, and dispatchAction still
            // receives the new state.
            view.setSelected(!view.isSelected());
            menuAdapter.selectedPosition = i;
            menuAdapter.dispatchAction(view.isSelected(), menuItemType);
            return;
        }
        if (ordinal == 3) {
            view.setSelected(!view.isSelected());
            view.isSelected();
            menuAdapter.getClass();
            menuAdapter.dispatchAction(view.isSelected(), menuItemType);
            return;
        }
        // AddToFavorite, TimeShift, Next and Prev do not toggle, so they pass the view's selected
        // state unchanged.
        if (ordinal != 7) {
            menuAdapter.dispatchAction(view.isSelected(), menuItemType);
        } else {
            view.setSelected(!view.isSelected());
            menuAdapter.dispatchAction(view.isSelected(), menuItemType);
        }
    }
}
