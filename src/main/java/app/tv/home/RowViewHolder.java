package app.tv.home;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.j0_2;

import app.ui.binding2.ContainerBinding;

public final class RowViewHolder extends j0_2 {
    public final ContainerBinding binding;
    public final VodRowAdapter adapter;

    /**
     * The binding's firstView must be a ConstraintLayout, or the cast fails before the holder is
     * built.
     */
    public RowViewHolder(VodRowAdapter vodRowAdapter, ContainerBinding containerBinding) {
        this.adapter = vodRowAdapter;
        super((ConstraintLayout) containerBinding.firstView);
        this.binding = containerBinding;
    }
}
