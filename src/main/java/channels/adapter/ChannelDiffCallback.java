package channels.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.channel.Channel;

/** Diff of the search results: the same channel by id, the same contents by equals. */
public final class ChannelDiffCallback extends DiffUtil.ItemCallback<Channel> {
    @Override
    public boolean areItemsTheSame(Channel oldItem, Channel newItem) {
        return oldItem.id == newItem.id;
    }

    @Override
    public boolean areContentsTheSame(Channel oldItem, Channel newItem) {
        return oldItem.equals(newItem);
    }
}
