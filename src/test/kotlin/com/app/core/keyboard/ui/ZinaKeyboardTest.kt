/*
 * Builds a ZinaKeyboard in a themed activity and binds it to an empty results adapter with a
 * watcher that appends each text it receives to texts. Keys are pressed by finding the laid-out
 * key whose label matches and clicking its frame. idle() advances the main looper by 500 ms and
 * lays the keyboard out again, so delayed watcher calls run and the key list has children. The
 * recorded texts show that the watcher first gets an empty text, then one text per idle.
 */
package com.app.core.keyboard.ui

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import adapter.BaseListAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyleto.zinatv.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The on-screen keyboard as a search screen uses it: keys, modes, backspace, clear and the text watcher. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZinaKeyboardTest {
    private lateinit var keyboard: ZinaKeyboard
    /**
     * In call order; the first entry, "", is recorded during setUp's idle before any key is
     * pressed.
     */
    private val texts = mutableListOf<String>()

    @Before
    fun setUp() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_ZinaTV)
        keyboard = ZinaKeyboard(activity)
        activity.setContentView(keyboard)
        val results = object : BaseListAdapter() {
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        keyboard.bindLists(results, LinearLayoutManager(activity), watcher = { texts += it })
        idle()
    }

    private fun idle() {
        // Advancing the clock by 500 ms runs delayed main-thread tasks, which is when the watcher
        // gets its text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // EXACTLY specs at screen size give the keys list a real size, so it lays out its key
        // children.
        keyboard.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY))
        keyboard.layout(0, 0, 1920, 1080)
    }

    private fun press(label: String) {
        val keys = keyboard.findViewById<RecyclerView>(R.id.keyboard_keys_list)
        // Only laid-out children are searched, and first throws NoSuchElementException if no key
        // has that label, so only keys shown in the current mode can be pressed.
        val key = (0 until keys.childCount).map { keys.getChildAt(it) as ViewGroup }
            .first { it.findViewById<TextView>(R.id.key_label).text == label }
        // The click goes to the key's frame, not to its label.
        key.findViewById<View>(R.id.key_frame).performClick()
    }

    private fun typed() = keyboard.findViewById<TextView>(R.id.search_input).text.toString()

    @Test
    fun typeSwitchToNumbersDeleteAndClear() {
        press("a"); idle()
        press("b"); idle()
        assertEquals("ab", typed())
        // Switches to symbols mode, where a "1" key exists.
        keyboard.findViewById<View>(R.id.keyboard_toggle_symbols).performClick(); idle()
        press("1"); idle()
        assertEquals("ab1", typed())
        assertEquals(keyboard.context.getString(R.string.app_filter_subtitle),
            keyboard.findViewById<TextView>(R.id.subtitle_text).text.toString())
        // The view with id keyboard_manage_settings removes one character here: "ab1" becomes
        // "ab".
        keyboard.findViewById<View>(R.id.keyboard_manage_settings).performClick(); idle()
        assertEquals("ab", typed())
        // keyboard_delete_key clears all the text: "ab" becomes "".
        keyboard.findViewById<View>(R.id.keyboard_delete_key).performClick(); idle()
        assertEquals("", typed())
        // One entry per idle in which the text changed, after the initial "".
        assertEquals(listOf("", "a", "ab", "ab1", "ab", ""), texts)
    }

    private fun firstKey() = keyboard.findViewById<RecyclerView>(R.id.keyboard_keys_list)
        .getChildAt(0).findViewById<TextView>(R.id.key_label).text.toString()

    @Test
    fun modeKeysSwitchTheKeysAndASecondPressReturnsToLetters() {
        // The language toggle changes the first key from "a" to "A".
        keyboard.findViewById<View>(R.id.keyboard_toggle_language).performClick(); idle()
        assertEquals("A", firstKey())
        // A first press of the genre toggle replaces the keys with another character set; a second
        // press brings back the lowercase letters.
        keyboard.findViewById<View>(R.id.keyboard_toggle_genre).performClick(); idle()
        assertEquals("\u0627", firstKey())
        keyboard.findViewById<View>(R.id.keyboard_toggle_genre).performClick(); idle()
        assertEquals("a", firstKey())
        // backspace on empty text leaves it empty
        keyboard.findViewById<View>(R.id.keyboard_manage_settings).performClick(); idle()
        assertEquals("", typed())
    }

    @Test
    fun watcherGetsOnlyTheLatestText() {
        // Two presses with no idle between them: the watcher gets only "ab", never "a", so texts
        // is ["", "ab"].
        press("a")
        press("b")
        idle()
        assertEquals(listOf("", "ab"), texts)
    }
}
