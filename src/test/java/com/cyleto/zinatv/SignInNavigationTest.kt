package com.cyleto.zinatv

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.auth.flow.LoginViewModel
import app.auth.flow.RedeemFlow
import app.category.state.CategoryScreenState
import app.config.AppConstants
import app.tv.menu.NavigationItem
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import main.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/**
 * Issue 6 job 2 through MainActivity: signed out, the side navigation is empty; the right activation
 * code signs in again, the side navigation then lists the content screens (NavigationEventCollector)
 * and the first, the live categories, opens.
 */
@RunWith(RobolectricTestRunner::class)
class SignInNavigationTest {
    @Test
    fun activationFillsTheSideNavigation() {
        // MainActivity's view models reach the ObjectBox store, whose native library is served for
        // x86_64 Linux only (no objectbox-linux-arm64)
        assumeTrue(System.getProperty("os.arch") in setOf("amd64", "x86_64"))
        val server = StandInServer.start(0)
        try {
            AppConstants.servers[0] = server.baseUrl() + "Nuc7RtVp/"
            AndroidKeyStoreStandIn.install()
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val login = ViewModelProvider(activity)[LoginViewModel::class.java]
            val nav = ViewModelProvider(activity)[MainViewModel::class.java]
            fun await(done: () -> Boolean) {
                val deadline = System.currentTimeMillis() + 15_000
                while (!done()) {
                    check(System.currentTimeMillis() < deadline) { "status stayed ${login.uiStateFlow.value.status}" }
                    shadowOf(Looper.getMainLooper()).idle()
                    Thread.sleep(50)
                }
            }
            await { login.uiStateFlow.value.status == CategoryScreenState.LoggedOut }
            assertEquals(emptyList<NavigationItem>(), nav.navItems.value)

            runBlocking { RedeemFlow(login, null, "111222").toList() }
            await { login.uiStateFlow.value.status is CategoryScreenState.Loaded }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(
                listOf(NavigationItem.Home, NavigationItem.Movie, NavigationItem.Series, NavigationItem.Settings),
                nav.navItems.value,
            )
            assertEquals(NavigationItem.Home, nav.selectedItem.value)
            // the first item, the live categories, opens in the account screen's place
            val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
            assertEquals(R.id.homeFragment, host.navController.currentDestination!!.id)
        } finally {
            server.stop()
        }
    }
}
