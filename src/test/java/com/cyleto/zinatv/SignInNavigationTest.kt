package com.cyleto.zinatv

import android.content.Intent
import android.os.Looper
import com.google.gson.JsonParser
import java.io.File
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.auth.flow.LoginViewModel
import app.auth.flow.RedeemFlow
import app.category.state.CategoryScreenState
import app.config.AppConstants
import app.interceptor.AppInterceptor
import app.tv.menu.NavigationItem
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import main.MainViewModel
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/**
 * Through MainActivity: signed out, the side navigation holds settings alone; the right activation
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
            shadowOf(Looper.getMainLooper()).idle()
            // signed out: settings alone, so BACK can reach the side navigation and leave
            assertEquals(listOf(NavigationItem.Settings), nav.navItems.value)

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
    private fun assumeX86() = assumeTrue(System.getProperty("os.arch") in setOf("amd64", "x86_64"))

    private fun await(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { what }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** A device that signed in before starts straight into the content the launcher asks for. */
    @Test
    fun signedInStartOpensTheLauncherChoice() {
        val server = signedInStandIn()
        try {
            val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
                .putExtra("zina_and_launcher_shared_data_id", "movies")
            val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
            await("stayed on ${host.navController.currentDestination}") {
                host.navController.currentDestination!!.id == R.id.moviesFragment
            }
        } finally {
            server.stop()
        }
    }

    /** The sign-in reply's x-app-action "exit" reaches the splash, which closes the program. */
    @Test
    fun exitActionFinishes() {
        assumeX86()
        val data = JsonParser.parseString(File("stubs/server/data.json").readText()).asJsonObject
        data.getAsJsonArray("rules").add(JsonParser.parseString("""{"path": "/Nuc7RtVp/", "headers": {"x-app-action": "exit"}}"""))
        val file = File.createTempFile("standin", ".json").apply { writeText(data.toString()) }
        System.setProperty("standin.data", file.path)
        val server = try { StandInServer.start(0) } finally { System.clearProperty("standin.data") }
        try {
            AppConstants.servers[0] = server.baseUrl() + "Nuc7RtVp/"
            AndroidKeyStoreStandIn.install()
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            await("not finished") { activity.isFinishing }
        } finally {
            server.stop()
        }
    }

    /**
     * The account screen gives up the header actions when the sign-in replaces it; an
     * x-app-action after the sign-in reached the gone screen ("not attached" crash).
     */
    @Test
    fun accountScreenGivesUpHeaderActions() {
        assumeX86()
        val server = StandInServer.start(0)
        try {
            AppConstants.servers[0] = server.baseUrl() + "Nuc7RtVp/"
            AndroidKeyStoreStandIn.install()
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
            // the splash opens the account screen a second after the signed-out reply
            await("no account screen") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); host.navController.currentDestination?.id == R.id.accountFragment }
            runBlocking { RedeemFlow(ViewModelProvider(activity)[LoginViewModel::class.java], null, "111222").toList() }
            await("stayed on ${host.navController.currentDestination}") { host.navController.currentDestination?.id == R.id.homeFragment }
            // the stand-in's rule on live/channels/101 answers with x-app-action "exit"; the live screens don't listen
            OkHttpClient.Builder().addInterceptor(AppInterceptor()).build()
                .newCall(Request.Builder().url(server.baseUrl() + "live/channels/101").build()).execute().close()
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(activity.isFinishing)
        } finally {
            server.stop()
        }
    }
}
