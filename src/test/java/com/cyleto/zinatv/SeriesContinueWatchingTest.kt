package com.cyleto.zinatv

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.auth.flow.LoginViewModel
import app.category.state.CategoryScreenState
import app.vod2.PackagedVodCategory
import com.app.core.data.objectbox.vod.series.CwSeriesDto
import com.cyronix.vod.tv.series.main.MainSeriesFragment
import io.objectbox.BoxStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * From the program's start: a series saved in the continue-watching store (ObjectBox)
 * leads the series home, opened by the launcher, as the "Continue watching" row.
 */
@RunWith(RobolectricTestRunner::class)
class SeriesContinueWatchingTest {
    @Test
    fun savedSeriesLeadTheSeriesHome() {
        val server = signedInStandIn()
        try {
            val app = RuntimeEnvironment.getApplication() as App
            // the store the program's graph opened (SingletonProviders.boxStoreProvider)
            val store = (app.generatedComponent() as SingletonComponentImpl).dependencyProviderH.get() as BoxStore
            // Because the entry is written before the activity starts, the series home can find it
            // on its first load.
            store.boxFor(CwSeriesDto::class.java).put(CwSeriesDto(season = "1", id = "s1", name = "The Souk", lastWatchedTime = 1L))

            val intent = Intent(app, MainActivity::class.java).putExtra("zina_and_launcher_shared_data_id", "series")
            val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            val login = ViewModelProvider(activity)[LoginViewModel::class.java]
            val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
            fun home() = host.childFragmentManager.primaryNavigationFragment as? MainSeriesFragment
            // Yields the first row only once the grid's adapter holds more than one item; until
            // then it returns null and the loop keeps waiting. The row itself is read from
            // outerArrayAdapter.items[0].
            fun firstRow() = home()?.vodBinding?.videoGrid?.adapter?.let { grid ->
                if (grid.itemCount > 1) (home()!!.outerArrayAdapter.items[0] as PackagedVodCategory) else null
            }
            val deadline = System.currentTimeMillis() + 20_000
            // The failure message reports the sign-in status class and the current first row, so a
            // failed sign-in can be told apart from a missing row.
            while (firstRow()?.categoryName != "Continue watching") {
                check(System.currentTimeMillis() < deadline) {
                    "status ${login.uiStateFlow.value.status::class.simpleName}, first row ${firstRow()?.categoryName}"
                }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            // The row must show up with the sign-in loaded, and it must hold only the saved
            // series, matched by name.
            assertEquals(true, login.uiStateFlow.value.status is CategoryScreenState.Loaded)
            assertEquals(listOf("The Souk"), firstRow()!!.items.map { (it as app.vod2.SharedVodModel).name })
        } finally {
            server.stop()
        }
    }
}
