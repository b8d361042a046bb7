package com.cyleto.zinatv.splash

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer
import java.time.Duration

/** The application side of the injection: the fragment context fix Hilt asks for stays on. */
class SplashTestApp : android.app.Application(), GeneratedComponentManager<Any> {
    override fun generatedComponent(): Any = object : GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
        override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
    }
}

/** Hosts the navigation graph from the splash, with the injection the Hilt bases of its screens ask for. */
class SplashHost : AppCompatActivity(), GeneratedComponentManager<Any> {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_ZinaTV)
        super.onCreate(savedInstanceState)
        setContentView(FragmentContainerView(this).apply { id = R.id.container })
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, NavHostFragment.create(R.navigation.nav_graph))
            .commitNow()
    }

    override val defaultViewModelProviderFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = testLoginViewModel(application) as T
    }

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

    private val builder = object : FragmentComponentBuilder {
        override fun fragment(fragment: Fragment) = this
        override fun build(): FragmentComponent = object : FragmentComponent, GeneratedComponent,
            SplashFragment_GeneratedInjector, AccountFragment_GeneratedInjector,
            DefaultViewModelFactories.FragmentEntryPoint {
            override fun inject(splashFragment: SplashFragment) {
                splashFragment.downloader = UrlDownloader()
                splashFragment.apkInstaller = CacheProvider()
            }

            override fun inject(accountFragment: AccountFragment) {
                accountFragment.sessionStore = KeyStoreHelper(application, 1)
            }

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

    /** A device not signed in yet: the splash signs in, is told "signed out" and opens the account screen. */
    @Test
    fun signedOutDeviceGoesToAccount() {
        System.setProperty("zinatv.server", server.baseUrl())
        AppConstants.servers[0] = server.baseUrl() + "Nuc7RtVp/"
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(SplashHost::class.java).setup().get()
        val nav = (host.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController
        assertEquals(R.id.fragment_splash, nav.currentDestination!!.id)
        val deadline = System.currentTimeMillis() + 15_000
        while (nav.currentDestination!!.id == R.id.fragment_splash && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
        assertEquals(R.id.accountFragment, nav.currentDestination!!.id)
    }
}
