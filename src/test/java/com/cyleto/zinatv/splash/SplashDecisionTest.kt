/*
 * Drives the splash screen end to end under Robolectric against a local StandInServer. Each test
 * points the app's server settings at a server, starts SplashHost, and pumps the main looper until
 * the navigation graph leaves the splash. SplashTestApp and SplashHost answer the component
 * lookups made by Hilt's base classes. SplashHost's fragment component fills the splash and
 * account fragments by hand, and its factory returns the test login view model for every request.
 * The tests cover three cases: a signed-out device, an unreachable server followed by a retry, and
 * a required update whose download ends in an install intent.
 */
package com.cyleto.zinatv.splash

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.work.testing.WorkManagerTestInitHelper
import app.auth.flow.testLoginViewModel
import app.config.AppConstants
import cache.CacheProvider
import com.cyleto.zinatv.R
import com.cyronix.account.tv.AccountFragment
import com.cyronix.account.tv.AccountFragment_GeneratedInjector
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import keystore.KeyStoreHelper
import net.zendezo.UrlDownloader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer
import java.io.File
import java.net.URL
import java.time.Duration
import com.google.gson.JsonParser

/** The application side of the injection: the fragment context fix Hilt asks for stays on. */
class SplashTestApp : android.app.Application(), GeneratedComponentManager<Any> {
    /**
     * The object answers only this one entry point; returning an empty set supplies no override.
     */
    override fun generatedComponent(): Any = object : GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
        override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
    }
}

/** Hosts the navigation graph from the splash, with the injection the Hilt bases of its screens ask for. */
class SplashHost : AppCompatActivity(), GeneratedComponentManager<Any> {
    /**
     * The theme is set before super.onCreate, so every view inflated afterwards is styled by it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_ZinaTV)
        super.onCreate(savedInstanceState)
        setContentView(FragmentContainerView(this).apply { id = R.id.container })
        // commitNow attaches the NavHostFragment at once, so start() can look it up by id right
        // after setup(); the graph then opens its start destination, the splash.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, NavHostFragment.create(R.navigation.nav_graph))
            .commitNow()
    }

    /**
     * Whatever class is asked for, the answer comes from testLoginViewModel; the unchecked cast
     * holds only while the screens request that type.
     */
    override val defaultViewModelProviderFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = testLoginViewModel(application) as T
    }

    /**
     * Hilt's fragment bases cast the activity's component to this entry point to get their
     * builder; every fragment gets the single builder below.
     */
    override fun generatedComponent(): Any = object : GeneratedComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        override fun fragmentComponentBuilder() = builder
    }

    /** Only plain view models are asked of it (no key is Hilt's), so no view-model component is built. */
    private val noHiltViewModels = object : ViewModelComponentBuilder {
        override fun savedStateHandle(handle: SavedStateHandle) = this
        override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle) = this
        override fun build(): ViewModelComponent = throw UnsupportedOperationException()
    }

    /**
     * fragment() ignores its argument, so every fragment gets a fresh component from build() that
     * can fill both the splash and the account screen.
     */
    private val builder = object : FragmentComponentBuilder {
        override fun fragment(fragment: Fragment) = this
        override fun build(): FragmentComponent = object : FragmentComponent, GeneratedComponent,
            SplashFragment_GeneratedInjector, AccountFragment_GeneratedInjector,
            DefaultViewModelFactories.FragmentEntryPoint {
            // The splash gets a real UrlDownloader, and a CacheProvider serves as its
            // apkInstaller.
            override fun inject(splashFragment: SplashFragment) {
                splashFragment.downloader = UrlDownloader()
                splashFragment.apkInstaller = CacheProvider()
            }

            override fun inject(accountFragment: AccountFragment) {
                accountFragment.sessionStore = KeyStoreHelper(application, 1)
            }

            // With an empty key map, no view model class is routed to noHiltViewModels.
            override fun getHiltInternalFactoryFactory() =
                DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(emptyMap(), noHiltViewModels)
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = SplashTestApp::class)
class SplashDecisionTest {
    private val server = StandInServer.start(0)

    @After
    fun stop() = server.stop()

    /**
     * The server settings are written before the activity is built, so the splash's first request
     * reaches this server. AppConstants.servers is shared static state, and each call overwrites
     * its first slot.
     */
    private fun start(server: StandInServer): NavController {
        System.setProperty("zinatv.server", server.baseUrl())
        AppConstants.servers[0] = server.baseUrl() + "Nuc7RtVp/"
        // WorkManager is set up before the activity, so any code that asks for it gets the
        // synchronous test instance.
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication())
        host = Robolectric.buildActivity(SplashHost::class.java).setup().get()
        return (host.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController
    }

    /**
     * This is set only by start(), so tests must call start() before they read views from host.
     */
    private lateinit var host: SplashHost

    /**
     * Polls for up to 15 s. Each round runs 200 ms of the looper's fake clock, then sleeps 50 ms
     * of real time so background threads can post their results. On timeout it returns silently,
     * and the next assertion reports the failure.
     */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
    }

    /** A device not signed in yet: the splash signs in, is told "signed out" and opens the account screen. */
    @Test
    fun signedOutDeviceGoesToAccount() {
        val nav = start(server)
        // This is checked before the looper has run, so it confirms the splash is where the graph
        // starts.
        assertEquals(R.id.fragment_splash, nav.currentDestination!!.id)
        await { nav.currentDestination!!.id != R.id.fragment_splash }
        assertEquals(R.id.accountFragment, nav.currentDestination!!.id)
    }

    /** The server out of reach: the failure screen with the error; its Retry signs in again once the server is back. */
    @Test
    fun failureScreenRetries() {
        // With the server stopped before the activity starts, the first sign-in cannot connect.
        server.stop()
        val nav = start(server)
        await { nav.currentDestination!!.id == R.id.failureFragment }
        assertTrue(host.findViewById<TextView>(R.id.ErrorTitle).text.startsWith("Failed to connect"))
        // The server comes back before Retry is clicked, so only the second sign-in reaches it.
        server.restart()
        host.findViewById<View>(R.id.idLoginButton2).performClick()
        await { nav.currentDestination!!.id == R.id.accountFragment }
        assertEquals(R.id.accountFragment, nav.currentDestination!!.id)
    }

    /** The stand-in's update switch on: the download button fetches the package with progress and hands it to the installer. */
    @Test
    fun requiredUpdateIsDownloadedAndInstalled() {
        // Copies the shipped server data with update.on set to true into a temp file, and the new
        // server is started with that file. The property is cleared in finally, so servers started
        // later never see it, even if start throws.
        val data = JsonParser.parseString(File("stubs/server/data.json").readText()).asJsonObject
        data.getAsJsonObject("update").addProperty("on", true)
        val file = File.createTempFile("standin", ".json").apply { writeText(data.toString()) }
        System.setProperty("standin.data", file.path)
        val updating = try { StandInServer.start(0) } finally { System.clearProperty("standin.data") }
        try {
            // this device redeemed its code before: the sign-in answers with the session and the update
            URL(updating.baseUrl() + "Nuc7RtVp/?type=redeem&device_code=111222").readText()
            start(updating)
            val button = host.findViewById<View>(R.id.actionButton)
            // The button shows only after the sign-in has answered, so the test waits for it.
            await { button.isShown }
            button.performClick()
            // The install is observed as an activity start recorded by the shadow application. A
            // progress of 100 shows that the download ran to its end before the package was handed
            // over.
            val app = shadowOf(RuntimeEnvironment.getApplication())
            await { app.peekNextStartedActivity() != null }
            val install = app.nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, install.action)
            assertEquals("application/vnd.android.package-archive", install.type)
            assertEquals(100, host.findViewById<ProgressBar>(R.id.progressIndicator).progress)
        } finally {
            // Only this extra server is stopped here; the per-test server is stopped by @After.
            updating.stop()
        }
    }
}
