/*
 * RecyclerView holder for one category row. It pairs the row's ContainerBinding with the
 * VodRowAdapter that created it.
 */
package app.tv.home;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.ContainerBinding;

public final class RowViewHolder extends RecyclerView.ViewHolder {
    public final ContainerBinding binding;
    public final VodRowAdapter adapter;

    public RowViewHolder(VodRowAdapter vodRowAdapter, ContainerBinding containerBinding) {
        // The binding's rootView must be a ConstraintLayout, or this cast fails.
        super((ConstraintLayout) containerBinding.rootView);
        this.adapter = vodRowAdapter;
        // Bind code reads the adapter back through this field to reach the view model, the image
        // loader and the callbacks.
        this.binding = containerBinding;
    }
}
