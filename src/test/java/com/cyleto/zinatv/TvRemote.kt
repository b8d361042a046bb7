package com.cyleto.zinatv

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.platform.app.InstrumentationRegistry
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The program started as on a TV (out of touch mode) and driven by a remote's keys: what the tests
 * from the program's start share. [launcher] is the TV launcher's extra (the screen it asks for), if
 * any; each await fails after [timeoutSeconds].
 */
class TvRemote(launcher: String? = null, private val timeoutSeconds: Long = 15) {
    val activity: MainActivity
    val host: NavHostFragment
    val controller: ActivityController<MainActivity>

    init {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        launcher?.let { intent.putExtra("zina_and_launcher_shared_data_id", it) }
        controller = Robolectric.buildActivity(MainActivity::class.java, intent)
        activity = controller.setup().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
    }

    /** The current destination's screen. */
    fun screen(): Fragment? = host.childFragmentManager.primaryNavigationFragment

    fun focused(): View? = activity.window.decorView.findFocus()

    /** Runs the main looper's clock and real time (the stand-in's replies, the players) until [done]. */
    fun await(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutSeconds * 1000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    /** Down and up through the activity; an arrow the screen does not take moves the focus that way, as the window would. */
    fun press(code: Int) {
        val handled = activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code)) or
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        val direction = when (code) {
            KeyEvent.KEYCODE_DPAD_UP -> View.FOCUS_UP
            KeyEvent.KEYCODE_DPAD_DOWN -> View.FOCUS_DOWN
            KeyEvent.KEYCODE_DPAD_LEFT -> View.FOCUS_LEFT
            KeyEvent.KEYCODE_DPAD_RIGHT -> View.FOCUS_RIGHT
            else -> 0
        }
        if (!handled && direction != 0) focused()?.focusSearch(direction)?.requestFocus(direction)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
