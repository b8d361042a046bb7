/*
 * Lays out a ChannelsAdapter holding two channels in a RecyclerView inside a Robolectric activity.
 * It then clicks and long-presses the second row and records each listener callback in events. The
 * recorded order shows how the adapter routes a first click, a click on the row already selected,
 * and repeated long presses.
 */
package channels.adapter

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.channel.Channel
import com.cyleto.zinatv.R
import com.cyronix.live.tv.channels.`ChannelsAdapter$OnChannelItemClickListener`
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The channel list rows: a click plays another channel, a long press flips the favourite and reports it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChannelsAdapterTest {
    private val events = mutableListOf<String>()

    /**
     * The id is passed in three places, and the name reads Channel followed by the id.
     */
    private fun channel(id: Int) =
        Channel("", "Channel $id", "http://host/stream/live/", false, "", id, 1, id, "", 0, 1, "", "News", 0, 0L)

    @Test
    fun rowClickPlaysAnotherChannelAndLongPressFlipsTheFavourite() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_ZinaTV)
        val channels = listOf(channel(1), channel(2))
        val adapter = ChannelsAdapter(null, false)
        adapter.listener = object : `ChannelsAdapter$OnChannelItemClickListener` {
            override fun onChannelSelectionChanged(channel: Channel, fromNumber: Boolean) { events += "play ${channel.id} $fromNumber" }
            override fun onChannelLongClick(channel: Channel) { events += "again ${channel.id}" }
            override fun onChannelClick(channel: Channel) { events += "favourite ${channel.id} ${channel.favorite}" }
        }
        adapter.submitList(channels)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        list.adapter = adapter
        list.measure(0, 0)
        // Measuring unspecified and then laying out at 1000 by 1000 creates the view holders, so
        // position 1 can be found.
        list.layout(0, 0, 1000, 1000)
        val second = list.findViewHolderForAdapterPosition(1) as ChannelViewHolder

        // The first click selects channel 2, recorded as play 2 false; the second click on the now
        // selected row reaches onChannelLongClick, recorded as again 2.
        second.binding.channelItem.performClick()
        second.binding.channelItem.performClick()
        // Each long press reports the channel with its favourite flipped: true after the first,
        // false after the second.
        second.binding.channelItem.performLongClick()
        second.binding.channelItem.performLongClick()

        assertEquals(listOf("play 2 false", "again 2", "favourite 2 true", "favourite 2 false"), events)
        // The selection stays at position 1 after all four events.
        assertEquals(1, adapter.selectedPosition)
        assertTrue(second.binding.channelNumber.text.isNotEmpty())
    }
}
