/*
 * Drives the live channels screen under Robolectric against a local HTTP server and checks the
 * listed channels, the played URL, the type filter, the favourites menu and remote keys.
 * ChannelsHost answers Hilt's lookups by hand. Its generatedComponent gives the fragment an
 * injector that copies keyLogin and a Glide manager into it, plus a view-model factory whose only
 * Hilt-keyed class is LiveChannelsViewModel. Each test calls open, which sets keyLogin before the
 * fragment attaches, adds ChannelsFragment with the server's channel URL and pumps the main looper
 * until a stream URL is set. The tests then reach the player, adapter, type view model and menu
 * helper through baseFragmentHelper.
 */
package com.cyronix.live.tv.channels

import account.activation.AccountTestApp
import android.os.Bundle
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.security.keystore.KeyGenParameterSpec
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.live.LiveChannelsViewModel
import app.network.calls.LiveRepositoryImpl
import app.player3.PlaybackController
import app.playermenu.MenuItemType
import com.app.core.data.network.services.ResponseService
import com.app.core.domain.utils.DispatcherProvider
import com.app.live.core.data.network.PlayerService
import com.cyleto.zinatv.R
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.time.Duration
import javax.inject.Provider
import keystore.AndroidKeyStoreStandIn
import keystore.KeyStoreHelper
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.StandInServer

/** Hosts the live channels screen with the Hilt injection its base asks for (view model, key login). */
class ChannelsHost : AppCompatActivity(), GeneratedComponentManager<Any> {
    /**
     * The fragment injector below reads this field, so it must be assigned before the fragment
     * attaches. An unset value throws UninitializedPropertyAccessException at injection.
     */
    lateinit var keyLogin: KeyStoreHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that AppCompat builds the window with the
        // app's theme.
        setTheme(R.style.Theme_ZinaTV)
        super.onCreate(savedInstanceState)
    }

    /**
     * Builds a new LiveChannelsViewModel, with its own Retrofit and repository, on each call. Its
     * dispatcher provider hands out Dispatchers.IO, so loading runs off the main looper, which is
     * why the tests sleep between looper pumps.
     */
    private fun viewModel(): ViewModel {
        val retrofit = Retrofit.Builder().baseUrl("http://localhost/")
            .addConverterFactory(GsonConverterFactory.create()).build()
        val repository = LiveRepositoryImpl(retrofit.create(ResponseService::class.java),
            retrofit.create(PlayerService::class.java), null, null)
        return LiveChannelsViewModel(repository, object : DispatcherProvider { override fun getDispatcher() = Dispatchers.IO })
    }

    /**
     * Hilt's view-model factory calls build on this builder for Hilt-keyed requests. The
     * saved-state and lifecycle setters ignore their values and return the builder, so the chained
     * calls still work.
     */
    private val viewModels = object : ViewModelComponentBuilder {
        override fun savedStateHandle(handle: SavedStateHandle) = this
        override fun viewModelLifecycle(lifecycle: ViewModelLifecycle) = this
        override fun build(): ViewModelComponent = object : ViewModelComponent, GeneratedComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {
            // Each request runs viewModel, so every component that is built hands out a fresh
            // instance.
            override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
                mapOf(LiveChannelsViewModel::class.java to Provider { viewModel() })
            override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
        }
    }

    /**
     * The fragment's Hilt base looks up this component, casts it to
     * FragmentComponentBuilderEntryPoint and builds a fragment component from it. A new builder
     * and a new component are made on every call.
     */
    override fun generatedComponent(): Any = object : GeneratedComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment) = this
            override fun build(): FragmentComponent = object : FragmentComponent, GeneratedComponent,
                ChannelsFragment_GeneratedInjector, DefaultViewModelFactories.FragmentEntryPoint {
                // Runs when the fragment attaches. It needs keyLogin already set, and it hands
                // over a Glide manager tied to this activity's lifecycle.
                override fun inject(channelsFragment: ChannelsFragment) {
                    channelsFragment.keyLoginPrefs = keyLogin
                    channelsFragment.glide = com.bumptech.glide.Glide.with(this@ChannelsHost)
                }
                // Marks LiveChannelsViewModel as Hilt-provided, so the fragment's factory builds
                // it through the viewModels builder above.
                override fun getHiltInternalFactoryFactory() = DefaultViewModelFactories_InternalFactoryFactory_Factory
                    .newInstance(mapOf(LiveChannelsViewModel::class.java to true), viewModels)
            }
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = AccountTestApp::class)
class ChannelsScreenTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets its own server, which
     * stop shuts down afterwards.
     */
    private val server = StandInServer.start(0)

    @After
    fun stop() = server.stop()

    /**
     * Each round advances the main looper by 100 ms of simulated time and sleeps 20 ms of real
     * time, so both posted UI work and IO-thread work progress. The check fails the test with the
     * given label after 15 s of wall time, which is at most about 750 rounds.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Returns a ChannelsFragment that is attached and already playing. The order is fixed: the key
     * store is installed and the helper is built before setup, and keyLogin is assigned before the
     * commit triggers injection.
     */
    private fun open(): ChannelsFragment {
        val host = Robolectric.buildActivity(ChannelsHost::class.java)
        // Called before the KeyStoreHelper is built and its key pair generator is used just below.
        AndroidKeyStoreStandIn.install()
        host.get().keyLogin = KeyStoreHelper(host.get().application, 1).apply {
            // The generator is initialized under the helper's own alias before save runs. save
            // then stores the fixed test value that the fragment later reads through
            // keyLoginPrefs.
            keyPairGenerator.value.initialize(KeyGenParameterSpec.Builder(alias, 3).setEncryptionPaddings("PKCS1Padding").build())
            save("0123456789abcdef:fedcba9876543210")
        }
        // setup drives the activity through create, start and resume, so it is live before the
        // fragment is added.
        host.setup()
        val fragment = ChannelsFragment().apply {
            arguments = Bundle().apply {
                putString("channelsUrl", server.baseUrl() + "live/channels/1")
                putString("categoryName", "News")
                putInt("subCategoryId", -1)
            }
        }
        // commitNow attaches the fragment synchronously, so injection and view creation finish
        // before the wait starts.
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Loading the list and choosing a channel happen asynchronously, so the fragment only
        // counts as open once mediaUrl is non-empty.
        waitFor("the first channel to play") { fragment.baseFragmentHelper.player.mediaUrl.isNotEmpty() }
        return fragment
    }

    /**
     * Returns channel names in adapter order. The assertions compare whole lists, so order
     * matters.
     */
    private fun listed(fragment: ChannelsFragment) =
        fragment.baseFragmentHelper.channelAdapter.getCurrentList2().map { it.channelName }

    /**
     * The category's channels fill the list, and the first one (by order) plays: its URL is the
     * channel URL and the decrypted prefix, and as an auth channel it carries hash, time and count; once ready, the status line shows the decoders.
     */
    @Test
    fun categoryListLoadsAndItsFirstChannelPlays() {
        val fragment = open()
        val controller = fragment.baseFragmentHelper
        assertEquals(listOf("World News", "News One", "News Replay", "Business Daily", "Weather Now"), listed(fragment))
        // mediaUrl holds the bare stream URL ending in 1002.m3u8, while the played media item's
        // URI below also carries the query parameters.
        assertEquals(server.baseUrl() + "stream/live/1002.m3u8", controller.player.mediaUrl)
        val played = (controller.player as PlaybackController).playerHandle.currentMediaItem!!.localConfiguration!!.uri
        // count is 1 on this first play. The hash varies from run to run, so only its presence is
        // checked.
        assertEquals("1", played.getQueryParameter("count"))
        assertTrue(played.getQueryParameter("hash")!!.isNotEmpty())
        waitFor("the decoders on the status line, once ready") { fragment.binding.statusText.text.startsWith("Video: ") }
    }

    /** The type list is All and each channel type once; picking a type narrows the channel list to it. */
    @Test
    fun aTypeFromTheTypeListNarrowsTheChannels() {
        val fragment = open()
        val types = fragment.baseFragmentHelper.viewModel
        // The type list fills later than the channels, so the test waits for four entries: All
        // plus the three distinct types among the five channels.
        waitFor("the type list") { types.categories.size == 4 }
        assertEquals(listOf("All", "News", "Business", "Weather"), types.categories.toList())
        // The filter takes effect without a looper pump, since listed is read right after the
        // call.
        types.clickListener("Business")
        assertEquals(listOf("Business Daily"), listed(fragment))
        types.clickListener("All")
        assertEquals(5, listed(fragment).size)
    }

    /** The side menu's favourite list shows the favourite channels only, and deselected, all again. */
    @Test
    fun theMenusFavouriteListShowsTheFavourites() {
        val fragment = open()
        val menu = fragment.baseFragmentHelper.scrollHelper
        // true selects the favourite list and false deselects it. Each change shows in the adapter
        // by the very next line.
        menu.dispatchAction(true, MenuItemType.FavoriteList)
        assertEquals(listOf("World News"), listed(fragment))
        menu.dispatchAction(false, MenuItemType.FavoriteList)
        assertEquals(5, listed(fragment).size)
    }

    /**
     * Keys pressed on the player reach the screen through its root, wherever the focus is
     * inside: MENU opens the side menu, a digit switches to that channel after the wait.
     */
    @Test
    fun keysOnThePlayerOpenTheMenuAndSwitchByNumber() {
        val fragment = open()
        val root = fragment.requireView()
        // The event goes to the root view, not to a focused child, to show that the screen's own
        // key handling receives it. Only ACTION_DOWN is sent.
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU))
        // idle runs the work already due on the main looper, which is enough for the menu to show.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, fragment.binding.menuGroup.visibility)
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_3))
        // The digit switch acts only after a wait, so the test polls until the URL ends in
        // 1003.m3u8 instead of idling once.
        waitFor("channel 3 to play") { fragment.baseFragmentHelper.player.mediaUrl.endsWith("1003.m3u8") }
    }
}
