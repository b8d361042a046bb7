/*
 * View holder for one card, built on j0_2. It keeps the card binding and the VodCardAdapter that
 * created it so that bind code can reach both.
 */
package app.tv.home;

import androidx.recyclerview.widget.j0_2;

import app.ui.listeners.ViewHolderBinding;

public final class PackageViewHolder extends j0_2 {
    public final ViewHolderBinding binding;
    public final VodCardAdapter adapter;

    public PackageViewHolder(VodCardAdapter vodCardAdapter, ViewHolderBinding viewHolderBinding) {
        // The binding object itself is handed to the j0_2 constructor.
        super(viewHolderBinding);
        this.adapter = vodCardAdapter;
        this.binding = viewHolderBinding;
    }
}
