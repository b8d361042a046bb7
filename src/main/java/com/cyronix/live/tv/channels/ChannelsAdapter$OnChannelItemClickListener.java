package com.cyronix.live.tv.channels;

import app.channel.Channel;

/**
 * What a channel row reports: another channel picked (by a click, or by number when fromNumber),
 * the selected row clicked again, and the favourite flag flipped by a long press.
 */
public interface ChannelsAdapter$OnChannelItemClickListener {
    void onChannelSelectionChanged(Channel channel, boolean fromNumber);

    void onChannelLongClick(Channel channel);

    void onChannelClick(Channel channel);
}
