/*
 * Builds a player screen in a Robolectric activity, with a ChannelListController over generated
 * channels and a PlaybackController that does nothing. It then drives the number picker and the
 * ten-row paging. A channel switch is seen through the adapter listener, which records each
 * selected id in played. The main looper is paused, so every step idles or advances it before
 * reading views. Rows are laid out at a fixed 1920x1080 size before visible positions are read.
 */
package app.player.overlay

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.channel.Channel
import app.databinding.PlayerLayout
import app.playermenu.MenuAdapter
import channels.adapter.ChannelsAdapter
import channels.adapter.ChannelsBindingInflater
import com.cyleto.zinatv.R
import com.cyronix.live.tv.channels.`ChannelsAdapter$OnChannelItemClickListener`
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import selection.SelectionState
import java.time.Duration

/** The live player's overlay: switch by number, and the channel list paged by ten with wrap-around. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChannelOverlayTest {
    /**
     * Filled by onChannelSelectionChanged; each test starts with its own empty list.
     */
    private val played = mutableListOf<Int>()

    /**
     * Channel n is named "Channel n" and carries n as its id, so typing 12 should show "Channel
     * 12" and record 12.
     */
    private fun channel(id: Int) =
        Channel("", "Channel $id", "http://host/stream/live/", false, "", id, 1, id, "", 0, 1, "", "News", 0, 0L)

    private fun screen(count: Int): Pair<PlayerLayout, ChannelListController> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        // Set before inflating, so the layout's style attributes resolve against this theme.
        activity.setTheme(R.style.Theme_ZinaTV)
        val binding = ChannelsBindingInflater.BINDING_INFLATER.invoke(activity.layoutInflater, null, false) as PlayerLayout
        activity.setContentView(binding.root)
        val adapter = ChannelsAdapter(null, false)
        adapter.listener = object : `ChannelsAdapter$OnChannelItemClickListener` {
            override fun onChannelSelectionChanged(channel: Channel, fromNumber: Boolean) { played += channel.id }
            override fun onChannelLongClick(channel: Channel) {}
            override fun onChannelClick(channel: Channel) {}
        }
        val player = object : player.PlaybackController() {
            override fun onReset() {}
            override fun prepare(itemIndex: Int, positionMs: Long, url: String) {}
            override fun detachPlayer() {}
            override fun onPause() {}
        }
        val controller = ChannelListController(binding, player, adapter, MenuAdapter(null), SelectionState(),
            ChannelsAdapter(null, true), activity.lifecycle)
        // The RecyclerView needs a layout manager to place rows, and the paging test reads visible
        // positions from this LinearLayoutManager.
        binding.channelList.layoutManager = LinearLayoutManager(activity)
        // A GONE panel is skipped in measure and layout, so it is made visible for the list's rows
        // to get real positions.
        binding.listPanel.visibility = View.VISIBLE
        controller.setChannels((1..count).map(::channel), false)
        // Laid out after setChannels, so the rows exist before any test reads them.
        layout(binding)
        return binding to controller
    }

    private fun layout(binding: PlayerLayout) {
        // Posted adapter and view updates run first; then the root gets an exact 1920x1080 measure
        // and layout, so visible positions depend only on that size.
        shadowOf(Looper.getMainLooper()).idle()
        binding.root.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY))
        binding.root.layout(0, 0, 1920, 1080)
    }

    /** Each key press is its own main-thread message, so the picker's coroutine runs between them. */
    private fun type(picker: ChannelNumberPicker, vararg digits: String) = digits.forEach {
        picker.onDigit(it)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun digitsShowTheChannelThenSwitchToItAfterTheDelay() {
        val (binding, controller) = screen(25)
        // MainScope runs the picker's coroutines on the main looper, so idle and idleFor below
        // also advance its delay.
        val picker = ChannelNumberPicker(binding, controller, MainScope())
        type(picker, "1", "2")
        assertEquals("12", binding.numberDigits.text.toString())
        assertEquals("Channel 12", binding.numberChannelName.text.toString())
        assertEquals(View.VISIBLE, binding.numberOverlay.visibility)
        // Typing only shows the number and name; nothing is played until the delay passes.
        assertEquals(emptyList<Int>(), played)

        // Moving the looper clock forward 3.1 s lets the picker's delayed switch run: 12 is played
        // and the overlay is hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        assertEquals(listOf(12), played)
        assertEquals(View.GONE, binding.numberOverlay.visibility)

        // Only 25 channels exist, so 99 shows the channel_invalid text, and after the same wait
        // nothing new is played.
        type(picker, "9", "9")
        assertEquals(binding.root.context.getString(R.string.channel_invalid), binding.numberChannelName.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        assertEquals(listOf(12), played)
    }

    @Test
    fun pagesMoveByTenAndWrapAround() {
        val (binding, controller) = screen(25)
        val rows = binding.channelList.layoutManager as LinearLayoutManager
        val adapter = controller.channelAdapter
        // Scroll requests take effect on the next layout pass, so each read lays out again first.
        val lastSeen = { layout(binding); rows.findLastVisibleItemPosition() }
        val firstSeen = { layout(binding); rows.findFirstVisibleItemPosition() }
        val before = lastSeen()

        controller.scrollForward()
        // A forward page moves the last visible row down by ten.
        assertEquals(before + 10, lastSeen())
        // The loop ends only if a forward page lands exactly on the last row, index 24, before the
        // list wraps.
        while (lastSeen() != 24) controller.scrollForward()
        // Paging forward from the last row wraps to the top, and focus moves to row 0.
        controller.scrollForward()
        assertEquals(0, firstSeen())
        assertEquals(0, adapter.focusPosition)

        // Paging back from the top wraps to the end, and focus moves to row 24. A second backward
        // page then moves the first visible row up by ten.
        controller.scrollBackward()
        assertEquals(24, lastSeen())
        assertEquals(24, adapter.focusPosition)
        val top = firstSeen()
        controller.scrollBackward()
        assertEquals(top - 10, firstSeen())
    }
}
