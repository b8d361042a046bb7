/*
 * Hosts a minimal PlayerBaseFragment in a themed activity and puts two subtitles into the player's
 * view model. The test clicks the subtitle button, picks an entry from the AlertDialog that
 * appears, and reads the chosen subtitle back from the view model's state.
 */
package app.player.subtitles

import android.app.AlertDialog
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.player.state.PlayerState
import app.player2.PlayerBaseFragment
import app.player2.action.SetSubtitles
import app.vod2.Subtitle
import com.cyleto.zinatv.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A VOD player with nothing of its own to show: the shared player screen's subtitle button and dialog. */
class BarePlayerFragment : PlayerBaseFragment() {
    /**
     * All three overrides are empty, so only the base fragment's shared views and subtitle
     * handling run.
     */
    override fun bindPlayerView() {}
    override fun initListeners() {}
    override fun releasePlayer() {}
}

class PlayerHost : AppCompatActivity() {
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        // The theme is set before super.onCreate, so it is in place when the window and fragment
        // views are created.
        setTheme(R.style.Theme_ZinaTV)
        super.onCreate(savedInstanceState)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SubtitleDialogTest {

    /** The subtitle button lists the video's subtitles after "No Subtitle"; a choice is the player's and closes the list. */
    @Test
    fun subtitleButtonListsTheSubtitlesAndAppliesTheChoice() {
        val activity = Robolectric.buildActivity(PlayerHost::class.java).setup().get()
        val player = BarePlayerFragment()
        // commitNow adds the fragment at once, so its binding and view model can be used on the
        // next lines.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, player).commitNow()
        val en = Subtitle("en", "http://127.0.0.1/subs/m1-en.vtt")
        player.getPlayerViewModel().onAction(SetSubtitles(listOf(Subtitle("ar", "http://127.0.0.1/subs/m1-ar.vtt"), en)))

        player.binding.subtitleButton.performClick()
        // The dialog is shown through the main looper, so the looper is idled before the latest
        // dialog is read.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val list = dialog.listView
        assertEquals(listOf("No Subtitle", "ar", "en"), (0 until list.adapter.count).map { list.adapter.getItem(it).toString() })

        // Position 2 is "en": index 0 is "No Subtitle" and index 1 is "ar". The state must then
        // hold that same Subtitle, and the dialog must be closed.
        list.performItemClick(list, 2, 2L)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(en, (player.getPlayerViewModel().stateFlow.value as PlayerState).currentSubtitle)
        assertFalse(dialog.isShowing)
    }
}
