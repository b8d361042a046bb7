/*
 * Robolectric tests that drive SeriesPlayerFragment inside SeriesPlayerHost, whose view model
 * factory builds a SeriesViewModel by hand against StandInServer and whose generatedComponent
 * supplies the Hilt chain the fragment's injection base looks up. Each test calls openPlayer
 * first. It loads series s1, waits for two seasons, selects one, attaches the fragment and waits
 * until the player wrapper holds that season's first episode link. The tests then click next or
 * previous and poll with waitFor until the wrapper's media URL changes. After that they check the
 * shared view model's selection, the player state, the labels and which buttons are enabled.
 */
package com.cyronix.vod.tv.series.player

import account.activation.AccountTestApp
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.player.state.PlayerState
import app.result.ErrorResult
import app.series.usecase.SeriesRepositoryHolder
import app.series.usecase.SeriesUseCase
import app.series2.SeriesViewModel
import app.vod.series.SeriesRepositoryImpl
import com.app.core.data.network.services.ResponseService
import com.app.core.domain.utils.DispatcherProvider
import com.app.vod.core.data.network.service.VodResponseService
import com.app.vod.core.domain.repositories.series.SeriesRepository
import com.cyleto.zinatv.R
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.StandInServer

/** Hosts the series player: the activity's series view model on the stand-in, and the injection its Hilt base asks for. */
class SeriesPlayerHost : AppCompatActivity(), GeneratedComponentManager<Any> {
    /**
     * Assigned on controller.get() before setup(); the factory reads it when the first view model
     * is created, so reading it earlier would throw UninitializedPropertyAccessException.
     */
    lateinit var baseUrl: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // The app theme is set before super.onCreate, so it is in place before the activity or its
        // fragments inflate any views.
        setTheme(R.style.Theme_ZinaTV)
        super.onCreate(savedInstanceState)
    }

    /**
     * Whatever modelClass is asked for, this factory builds a new SeriesViewModel; the unchecked
     * cast holds only because SeriesViewModel is the only class requested from this activity.
     */
    override val defaultViewModelProviderFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // A single Retrofit instance creates both service interfaces; Retrofit's builder
            // rejects a base URL that does not end in "/".
            val service = Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
            val remote = SeriesRepositoryImpl(service.create(ResponseService::class.java),
                service.create(VodResponseService::class.java), null, null, null, null)
            // Nothing watched yet (ObjectBox stays out of the sandbox).
            val repository = object : SeriesRepository by remote {
                // With `by` delegation, every other SeriesRepository member goes to remote; only
                // fetchSeries is replaced, and it returns the same ErrorResult for any query.
                override suspend fun fetchSeries(query: String): Any? = ErrorResult<Any>("Series not found")
            }
            val holder = SeriesRepositoryHolder(repository)
            // The one holder fills every use-case slot that accepts it, and the two nulls fill the
            // others; the IO dispatcher moves view model work off the main looper, which is why
            // waitFor both idles the looper and sleeps.
            return SeriesViewModel(SeriesUseCase(holder, holder, holder, holder, null, null, holder),
                object : DispatcherProvider { override fun getDispatcher() = Dispatchers.IO }, repository) as T
        }
    }

    /** Only the player's plain view model is asked of it, so no view-model component is built. */
    private val noHiltViewModels = object : ViewModelComponentBuilder {
        override fun savedStateHandle(handle: SavedStateHandle) = this
        override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle) = this
        // Any attempt to build a view-model component throws UnsupportedOperationException, so a
        // request for a Hilt-injected view model fails at this point instead of yielding a
        // half-built model.
        override fun build(): ViewModelComponent = throw UnsupportedOperationException()
    }

    /**
     * Every call returns a fresh object that implements the fragment-builder entry point; the
     * builder ignores the fragment it is given and returns itself.
     */
    override fun generatedComponent(): Any = object : GeneratedComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment) = this
            override fun build(): FragmentComponent = object : FragmentComponent, GeneratedComponent,
                SeriesPlayerFragment_GeneratedInjector, DefaultViewModelFactories.FragmentEntryPoint {
                // With an empty key map, no view model class counts as Hilt-provided, so requests
                // pass to the delegate factory and noHiltViewModels is not built for them.
                override fun getHiltInternalFactoryFactory() =
                    DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(emptyMap(), noHiltViewModels)
            }
        }
    }
}

/**
 * JUnit makes a new instance for each test, so each test gets its own server and its own activity
 * controller.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AccountTestApp::class)
class SeriesPlayerScreenTest {
    private val server = StandInServer.start(0)
    /**
     * Assigned only by openPlayer; stop() reads it, so every test must call openPlayer before
     * anything else can fail.
     */
    private lateinit var controller: ActivityController<SeriesPlayerHost>

    @After
    fun stop() {
        // The activity's lifecycle is brought down in order before the server it was fetching from
        // is stopped.
        controller.pause().stop().destroy()
        server.stop()
    }

    /**
     * Each round advances the main looper's clock by 100 ms, which runs posted and delayed tasks,
     * then sleeps 50 ms of real time so IO-dispatcher work can finish. On a timeout after 15 s it
     * returns without failing, and the assertion that follows reports the problem. Each round
     * takes at least 50 ms, so there are about 300 rounds at most.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    /** The player on the first episode of s1's season [season], with that season's episode links. */
    private fun openPlayer(season: Int): Triple<SeriesViewModel, SeriesPlayerFragment, List<String>> {
        // Built but not yet set up, so baseUrl can be assigned before onCreate and before any view
        // model exists.
        controller = Robolectric.buildActivity(SeriesPlayerHost::class.java)
        controller.get().baseUrl = server.baseUrl()
        val host = controller.setup().get()
        // Served by the host's defaultViewModelProviderFactory, giving the instance whose
        // selection the tests assert on.
        val series = ViewModelProvider(host)[SeriesViewModel::class.java]
        series.loadDetails(server.baseUrl() + "vod/series?page=1", "s1")
        // This expects s1 to have exactly two seasons; openPlayer's season must be 0 or 1, or the
        // index on the next lines throws.
        waitFor { series.seasonsFlow.value.size == 2 }
        series.selectSeason(season)
        // The links are read after selectSeason so they belong to the chosen season; the tests use
        // links[1], so that season needs at least two episodes.
        val links = series.seasonsFlow.value[season].episodes.map { it.link }

        val fragment = SeriesPlayerFragment().apply { arguments = Bundle().apply { putBoolean("shouldSeekPlayer", true) } }
        // commitNow attaches the fragment synchronously, so its binding and playerWrapper exist
        // before waitFor starts polling.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitFor { fragment.playerWrapper.mediaUrl.isNotEmpty() }
        assertEquals(links[0], fragment.playerWrapper.mediaUrl)
        return Triple(series, fragment, links)
    }

    /** The player plays the chosen episode; next plays the following one, previous the one before. */
    @Test
    fun nextAndPreviousEpisode() {
        val (series, fragment, links) = openPlayer(0)
        // The lambda re-reads the state flow on each call, so after a click it returns the
        // player's current videoUrl rather than a snapshot.
        val playing = { (fragment.getPlayerViewModel().stateFlow.value as PlayerState).videoUrl }
        assertEquals("The Souk", fragment.binding.titleText.text.toString())

        fragment.binding.nextButton.performClick()
        // The wait is on the wrapper's URL; the checks after it show that the view model's
        // episodeIndex, the player state and the label all moved together.
        waitFor { fragment.playerWrapper.mediaUrl == links[1] }
        assertEquals(1, series.selectionFlow.value.episodeIndex)
        assertEquals(links[1], playing())
        assertEquals(links[1], fragment.playerWrapper.mediaUrl)
        // The label is one-based where the indices are zero-based: season index 0 with
        // episodeIndex 1 gives "S1 E2".
        assertEquals("S1 E2", fragment.binding.episodeTitle.text.toString())

        fragment.binding.previousButton.performClick()
        waitFor { fragment.playerWrapper.mediaUrl == links[0] }
        // Previous moves the shared selection back from index 1 to 0.
        assertEquals(0, series.selectionFlow.value.episodeIndex)
        assertEquals(links[0], playing())
    }

    /** From the first episode straight to the last (a two-episode season), previous is offered again, and next after it. */
    @Test
    fun twoEpisodeSeasonOffersBothWays() {
        // Season index 1, so the labels read "S2 E…".
        val (_, fragment, links) = openPlayer(1)
        val buttons = fragment.binding
        buttons.nextButton.performClick()
        waitFor { fragment.playerWrapper.mediaUrl == links[1] }
        assertEquals("S2 E2", buttons.episodeTitle.text.toString())
        // On the last episode of a two-episode season, previous is enabled and next is disabled;
        // comparing both flags as one list checks them together.
        assertEquals(listOf(true, false), listOf(buttons.previousButton.isEnabled, buttons.nextButton.isEnabled))
        assertEquals(true, buttons.previousButton.isFocusable)

        buttons.previousButton.performClick()
        waitFor { fragment.playerWrapper.mediaUrl == links[0] }
        // Back on the first episode, the flags flip: previous is disabled and next is enabled.
        assertEquals(listOf(false, true), listOf(buttons.previousButton.isEnabled, buttons.nextButton.isEnabled))
    }
}
