/*
 * Sets the account values in the global AppConstants, attaches ListFragment to a plain themed
 * activity, lays out its list at 1920×1080 so rows are created, and then maps each row's key text
 * to its value text.
 */
package app.categories

import android.app.Application
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConstants
import com.cyleto.zinatv.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

/** The settings information page shows the account values of the sign-in reply. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListFragmentTest {

    @Test
    fun informationPageShowsAccountValues() {
        AppConstants.userCode = "U-1234"
        AppConstants.expireDate = "2027-01-31"
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The theme is applied before the fragment is added, so the fragment's views inflate with
        // it.
        activity.setTheme(R.style.Theme_ZinaTV)
        val fragment = ListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.item_list)
        // An explicit measure and layout make the RecyclerView create and bind its visible
        // children; only rows that fit count in childCount.
        list.measure(1920, 1080)
        list.layout(0, 0, 1920, 1080)
        // associate keeps the last row when two rows share a key text.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }.associate {
            it.findViewById<TextView>(R.id.info_key).text.toString() to it.findViewById<TextView>(R.id.info_value).text.toString()
        }
        assertEquals("U-1234", rows["User code"])
        assertEquals("2027-01-31", rows["Expiry date"])
    }
}
