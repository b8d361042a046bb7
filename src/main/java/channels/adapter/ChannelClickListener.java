package channels.adapter;

import android.view.View;

import app.channel.Channel;

/**
 * A listener for handling click events on channels in a RecyclerView.
 * <p>
 * If the clicked item is not the selected one, it becomes the selected item and the
 * adapter's listener is notified; otherwise the adapter's listener is notified that
 * the selected item was clicked again.
 * </p>
 */
public final class ChannelClickListener implements View.OnClickListener {

  /**
   * The adapter instance holding channel data and selection state.
   */
  public final ChannelsAdapter adapter;

  /**
   * The position in the adapter where this click occurs.
   */
  public final int position;

  /**
   * Creates a new listener for a specific adapter and position.
   *
   * @param adapter Reference to the channel adapter.
   * @param position Position of the clicked channel item.
   */
  public ChannelClickListener(ChannelsAdapter adapter, int position) {
    this.adapter = adapter;
    // Fixed when the listener is created during binding.
    this.position = position;
  }

  /**
   * Called when a channel item is clicked.
   * <p>
   * If the selected position has changed, updates the selection and notifies the listener
   * (calls {@code onChannelSelectionChanged}). If the same item is clicked again, calls
   * {@code onChannelLongClick}.
   * </p>
   *
   * @param view The view that was clicked.
   */
  @Override
  public void onClick(View view) {
    // Compared against the adapter's selection at click time, not at bind time.
    boolean isNewSelection = adapter.selectedPosition != position;
    Channel channel = (Channel) adapter.channelList.get(position);
    if (isNewSelection) {
      // The clicked item is not currently selected
      adapter.notifyItemChanged(adapter.selectedPosition);
      view.setSelected(true);
      adapter.selectedPosition = position;
      // Clicks report false here; ChannelsAdapter.notifyChannelSelected reports true to the same
      // callback.
      adapter.listener.onChannelSelectionChanged(channel, false);
    } else {
      // The clicked item is already selected
      adapter.listener.onChannelLongClick(channel);
    }
  }
}
