package channels.adapter;

import android.view.View;

import app.channel.Channel;

/** Click on a search result row: reports the channel picked to the adapter's listener. */
public final class SearchResultClickListener implements View.OnClickListener {
    public final ChannelsAdapter adapter;
    public final Channel channel;

    public SearchResultClickListener(ChannelsAdapter adapter, Channel channel) {
        this.adapter = adapter;
        this.channel = channel;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onChannelSelectionChanged(channel, false);
    }
}
