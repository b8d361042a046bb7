package app.focus;

import android.view.View;

import channels.adapter.ChannelViewHolder;
import channels.adapter.ChannelsAdapter;

/**
 * Focus listener of a channel row: the row that takes focus becomes the adapter's focus position,
 * the row a page move (scrollForward/scrollBackward) asks to focus again.
 */
public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final ChannelsAdapter adapter;
    public final int kind;
    public final ChannelViewHolder holder;

    public FocusChangeHandler(ChannelsAdapter adapter, int kind, ChannelViewHolder holder) {
        this.adapter = adapter;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            adapter.focusPosition = holder.getBindingAdapterPosition();
        }
    }
}
