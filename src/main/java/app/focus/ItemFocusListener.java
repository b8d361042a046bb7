package app.focus;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.syvano.CategoryAdapter;

/** Remembers which category row has the focus, so that row takes it again when rebound. */
public final class ItemFocusListener implements View.OnFocusChangeListener {
    public final CategoryAdapter adapter;
    public final int kind;
    public final RecyclerView.ViewHolder holder;

    public ItemFocusListener(CategoryAdapter adapter, int kind, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            adapter.selectedPosition = holder.getBindingAdapterPosition();
        }
    }
}
