package app.tv.home;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.ViewHolderBinding;

public final class PackageViewHolder extends RecyclerView.ViewHolder {
    public final ViewHolderBinding binding;
    public final VodCardAdapter adapter;

    /**
     * The binding itself is handed to the superclass as the item view, and the holder keeps a
     * reference to its VodCardAdapter.
     */
    public PackageViewHolder(VodCardAdapter vodCardAdapter, ViewHolderBinding viewHolderBinding) {
        this.adapter = vodCardAdapter;
        super(viewHolderBinding);
        this.binding = viewHolderBinding;
    }
}
