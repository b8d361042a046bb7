package channels.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ChannelItemBinding;

/**
 * ViewHolder for displaying a single channel item within the {@link ChannelsAdapter}.
 * <p>
 * Holds the adapter that created it and the UI bindings of the item, including channel name,
 * number, favorite status icon and time shift indicator.
 */
public final class ChannelViewHolder extends RecyclerView.ViewHolder {
  public final ChannelsAdapter adapter;
  public final ChannelItemBinding binding;

  public ChannelViewHolder(ChannelsAdapter adapter, ChannelItemBinding binding) {
    // The item view is the binding root. The adapter reference lets listeners created at bind time
    // reach selection and listener state.
    super(binding.root);
    this.adapter = adapter;
    this.binding = binding;
  }
}
