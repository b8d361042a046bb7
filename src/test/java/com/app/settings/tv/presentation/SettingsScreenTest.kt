package com.app.settings.tv.presentation

import android.app.Application
import android.os.Looper
import app.categories.ListFragment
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

/** Issue 11, settings: the top-level items and their pages, and what the action items do. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsScreenTest : SettingsScreen() {
    @Test
    fun threeTopLevelItemsEachShowTheirPage() {
        val fragment = open()
        assertEquals(listOf("Actions", "General", "About"), rows(fragment.requireView().findViewById(R.id.settings_list)).map { text(it, R.id.settings_item_title) })

        assertEquals(listOf("Trailer preview", "Clear movie history", "Clear series history"), select(fragment, 0).map { text(it, R.id.action_title) })
        assertEquals(listOf("Sign in again", "Main screen", "Exit"), select(fragment, 1).map { text(it, R.id.action_title) })
        assertEquals("User code", text(select(fragment, 2)[0], R.id.info_key))
        assertTrue(host.supportFragmentManager.findFragmentById(R.id.container) is ListFragment)
    }

    @Test
    fun trailerPreviewSwitchWritesTheValueTheMoviesHomeReads() {
        val fragment = open()
        select(fragment, 0)[0].performClick()
        assertEquals(false, runBlocking { DataStoreRepository(app).loadToken() })

        // The page is rebuilt 200 ms after the click and shows the new state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val page = host.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
        assertEquals("Off", text(rows(page.findViewById(R.id.category_grid))[0], R.id.action_description))
    }

    @Test
    fun exitClosesTheApp() {
        val fragment = open()
        select(fragment, 1)[2].performClick()
        assertTrue(main.isFinishing)
    }
}
