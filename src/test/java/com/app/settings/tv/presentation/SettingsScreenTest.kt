package com.app.settings.tv.presentation

import android.app.Application
import android.os.Looper
import app.auth.flow.LoginViewModel
import app.categories.ListFragment
import app.category.state.CategoryScreenState
import app.config.AppConstants
import container.AppContainer
import java.net.URL
import standin.StandInServer
import app.datastore.DataStoreRepository
import com.cyleto.zinatv.R
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Settings: the top-level items and their pages, and what the action items do. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsScreenTest : SettingsScreen() {
    @Test
    fun threeTopLevelItemsEachShowTheirPage() {
        val fragment = open()
        // The top-level titles are read in order from the settings_list rows, so the indices 0, 1
        // and 2 that the other tests pass to select depend on this order.
        assertEquals(listOf("Actions", "General", "About"), rows(fragment.requireView().findViewById(R.id.settings_list)).map { text(it, R.id.settings_item_title) })

        assertEquals(listOf("Trailer preview", "Clear movie history", "Clear series history"), select(fragment, 0).map { text(it, R.id.action_title) })
        assertEquals(listOf("Sign in again", "Main screen", "Exit"), select(fragment, 1).map { text(it, R.id.action_title) })
        // The About page holds key/value rows rather than action rows, so it is checked through
        // info_key instead of action_title.
        assertEquals("User code", text(select(fragment, 2)[0], R.id.info_key))
        // After the three selections, the container holds a ListFragment.
        assertTrue(host.supportFragmentManager.findFragmentById(R.id.container) is ListFragment)
    }

    @Test
    fun trailerPreviewSwitchWritesTheValueTheMoviesHomeReads() {
        val fragment = open()
        // unset is on; an earlier test of this JVM's data store may have switched it already
        val before = runBlocking { DataStoreRepository(app).loadToken() } as Boolean? ?: true
        // The first Actions row is the trailer-preview switch. One click stores the negation of
        // before, so an unset value (read as true) becomes false.
        select(fragment, 0)[0].performClick()
        assertEquals(!before, runBlocking { DataStoreRepository(app).loadToken() })

        // The page is rebuilt 200 ms after the click and shows the new state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val page = host.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
        // The description shows the new state. If before was true, the switch is now off and
        // settings_off is expected.
        assertEquals(app.getString(if (before) R.string.settings_off else R.string.settings_on), text(rows(page.findViewById(R.id.category_grid))[0], R.id.action_description))
    }

    @Test
    fun signInAgainReloadsTheAccountTheAboutPageShows() {
        val server = StandInServer.start(0)
        try {
            AppConstants.servers[0] = server.baseUrl() + "Nuc7RtVp/"
            val fragment = open()
            val login = AppContainer.api!!.loginViewModel as LoginViewModel
            // Polls the login view model's status for up to 15 s, calling idle() between 50 ms
            // sleeps so that main-thread work and network replies both progress. On timeout it
            // fails with the last status seen.
            fun awaitStatus(expected: (CategoryScreenState.Status) -> Boolean) {
                val deadline = System.currentTimeMillis() + 15_000
                while (!expected(login.uiStateFlow.value.status)) {
                    check(System.currentTimeMillis() < deadline) { "status stayed ${login.uiStateFlow.value.status}" }
                    idle()
                    Thread.sleep(50)
                }
            }
            select(fragment, 1)[0].performClick()
            awaitStatus { it == CategoryScreenState.LoggedOut }

            URL(server.baseUrl() + "Nuc7RtVp/?type=redeem&ads_id=111222").readText()
            select(fragment, 1)[0].performClick()
            awaitStatus { it is CategoryScreenState.Loaded }
            // The user code can be applied after the status turns Loaded, so it gets up to 5 s
            // more before the About page is read.
            val applied = System.currentTimeMillis() + 5_000
            while (AppConstants.userCode != "ZT-1001" && System.currentTimeMillis() < applied) Thread.sleep(10)
            val about = select(fragment, 2).associate { text(it, R.id.info_key) to text(it, R.id.info_value) }
            assertEquals("ZT-1001", about["User code"])
            assertEquals("2027-01-01", about["Expiry date"])
        } finally {
            server.stop()
        }
    }

    @Test
    fun exitClosesTheApp() {
        val fragment = open()
        // Index 2 of the General page is Exit.
        select(fragment, 1)[2].performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun aClickedActionKeepsTheFocusWhenItsPageIsRebuilt() {
        val fragment = open()
        // Index 1 of the General page is Main screen. It takes the focus before the click, so the
        // test can check whether the rebuilt page gives the focus back to the same row.
        val mainScreen = select(fragment, 1)[1]
        mainScreen.requestFocus()
        mainScreen.performClick()
        // the page is rebuilt 200 ms after the click, then laid out again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val grid = host.supportFragmentManager.findFragmentById(R.id.container)!!.requireView().findViewById<android.view.ViewGroup>(R.id.category_grid)
        val rows = rows(grid)
        assertEquals(listOf("Sign in again", "Main screen", "Exit"), rows.map { text(it, R.id.action_title) })
        // The rebuilt grid's second row, the one clicked, must hold the focus.
        assertTrue(rows[1].isFocused)
    }
}
