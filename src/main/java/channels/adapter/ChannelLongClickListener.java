package channels.adapter;

import android.view.View;
import android.widget.ImageView;

import app.channel.Channel;

/**
 * A listener for handling long click events on a channel item.
 * <p>
 * This listener toggles the "favorite" status of a channel when long clicked,
 * updates the icon to reflect the new status, and notifies the adapter's
 * registered listener.
 * </p>
 */
public final class ChannelLongClickListener implements View.OnLongClickListener {

  /**
   * Holds the channel data that can be marked as favorite.
   */
  public final Channel channel;

  /**
   * Reference to the adapter containing the channels and listeners.
   */
  public final ChannelsAdapter adapter;

  /**
   * Icon representing the favorite status; updated on long click.
   */
  public final ImageView icon;

  public ChannelLongClickListener(Channel channel, ChannelsAdapter adapter, ImageView icon) {
    this.channel = channel;
    this.adapter = adapter;
    this.icon = icon;
  }

  /**
   * Called when the item is long clicked.
   * <p>
   * Toggles the {@code favorite} property of the channel, updates the favorite icon accordingly,
   * and invokes {@code onChannelClick} on the adapter's listener to notify change.
   * </p>
   *
   * @param view The view that was long clicked.
   * @return {@code true} if the callback consumed the long click event.
   */
  @Override
  public boolean onLongClick(View view) {
    final boolean wasFavorite = channel.favorite;
    // Flips the flag on the shared Channel object itself, so the next bind of this row shows the
    // new state.
    channel.favorite = !wasFavorite;
    if (!wasFavorite) {
      // These are the same image resources ChannelsAdapter uses for favorite and non-favorite when
      // binding; keep both places in sync.
      icon.setImageResource(2131231006);
    } else {
      icon.setImageResource(2131231007);
    }
    adapter.listener.onChannelClick(channel);
    // Returning true consumes the event, so the view does not also perform a regular click.
    return true;
  }
}
