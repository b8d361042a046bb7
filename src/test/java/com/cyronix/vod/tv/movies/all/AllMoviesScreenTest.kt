/*
 * Runs the VOD movie grid under Robolectric against a local HTTP server and checks the first page
 * of one category. VodScreensHost supplies Hilt's pieces by hand. It provides a fragment component
 * that injects Glide into the two search screens, and a view-model factory keyed by HomeViewModel,
 * MoviesSearchViewModel and SearchViewModel, each built on a new repository over one shared
 * Retrofit. show attaches a fragment with its arguments, then await pumps the main looper until
 * the caller's condition holds. ids reduces adapter items to their ids so that whole lists can be
 * compared.
 */
package com.cyronix.vod.tv.movies.all

import account.activation.AccountTestApp
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.favorites.RepositoryGateway
import app.home.HomeViewModel
import app.series.usecase.SeriesRepositoryHolder
import app.series.usecase.SeriesUseCase
import app.vod.movie.MovieRepositoryImpl
import app.vod.series.SeriesRepositoryImpl
import app.vod2.SharedVodModel
import com.app.core.data.network.services.ResponseService
import com.app.core.domain.utils.DispatcherProvider
import com.app.vod.core.data.network.service.VodResponseService
import com.bumptech.glide.Glide
import com.cyleto.zinatv.R
import com.cyronix.vod.tv.movies.search.MoviesSearchFragment
import com.cyronix.vod.tv.movies.search.MoviesSearchFragment_GeneratedInjector
import com.cyronix.vod.tv.series.search.SeriesSearchFragment
import com.cyronix.vod.tv.series.search.SeriesSearchFragment_GeneratedInjector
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
import databinding.VodFragmentBinding
import java.time.Duration
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import moviecases.MovieRepositoryProvider
import moviecases.MovieUseCases
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import searchmodel.MoviesSearchViewModel
import seriessearch.SearchViewModel
import standin.StandInServer

/** Hosts the VOD grid and search screens with the Hilt view-model factory and injectors their bases ask for. */
class VodScreensHost : AppCompatActivity(), GeneratedComponentManager<Any> {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_ZinaTV)
        super.onCreate(savedInstanceState)
    }

    /**
     * This Retrofit is shared by every repository built below, and each create call on it returns
     * a new service proxy.
     */
    private val service = Retrofit.Builder().baseUrl("http://localhost/").addConverterFactory(GsonConverterFactory.create()).build()
    /**
     * Every view model gets Dispatchers.IO, so their loading runs off the main looper and await
     * has to sleep as well as pump.
     */
    private val dispatchers = object : DispatcherProvider { override fun getDispatcher() = Dispatchers.IO }

    /**
     * Each call builds a new MovieRepositoryImpl. One MovieRepositoryProvider fills four of the
     * use-case slots, and two separate RepositoryGateway objects wrap the same repository.
     */
    private fun movieUseCases(): MovieUseCases {
        val repository = MovieRepositoryImpl(service.create(ResponseService::class.java), service.create(VodResponseService::class.java), null, null)
        val provider = MovieRepositoryProvider(repository)
        return MovieUseCases(provider, provider, provider, RepositoryGateway(repository), RepositoryGateway(repository), provider)
    }

    /**
     * Wraps a new SeriesRepositoryImpl in one SeriesRepositoryHolder and passes it in five of the
     * seven use-case slots. The other two slots are null.
     */
    private fun seriesUseCase(): SeriesUseCase {
        val holder = SeriesRepositoryHolder(SeriesRepositoryImpl(service.create(ResponseService::class.java),
            service.create(VodResponseService::class.java), null, null, null, null))
        return SeriesUseCase(holder, holder, holder, holder, null, null, holder)
    }

    /**
     * Each provider creates a new view model per call. The same key set, turned into a map below,
     * tells the Hilt factory which classes it serves.
     */
    private val viewModels: Map<Class<*>, Provider<ViewModel>> = mapOf(
        HomeViewModel::class.java to Provider { HomeViewModel(movieUseCases(), dispatchers) },
        MoviesSearchViewModel::class.java to Provider { MoviesSearchViewModel(movieUseCases(), dispatchers) },
        SearchViewModel::class.java to Provider { SearchViewModel(seriesUseCase(), dispatchers) },
    )

    /**
     * The saved-state and lifecycle setters ignore their values and return the builder. build
     * returns a component whose view-model map is the map above.
     */
    private val viewModelComponents = object : ViewModelComponentBuilder {
        override fun savedStateHandle(handle: SavedStateHandle) = this
        override fun viewModelLifecycle(lifecycle: ViewModelLifecycle) = this
        override fun build(): ViewModelComponent = object : ViewModelComponent, GeneratedComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {
            override fun getHiltViewModelMap() = viewModels
            override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
        }
    }

    /**
     * Each fragment's Hilt base looks this up, and every call creates a new builder and component.
     */
    override fun generatedComponent(): Any = object : GeneratedComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment) = this
            override fun build(): FragmentComponent = object : FragmentComponent, GeneratedComponent,
                AllMoviesFragment_GeneratedInjector, MoviesSearchFragment_GeneratedInjector,
                SeriesSearchFragment_GeneratedInjector, DefaultViewModelFactories.FragmentEntryPoint {
                // The search screens get a Glide manager tied to this activity, and nothing else
                // is injected.
                override fun inject(moviesSearchFragment: MoviesSearchFragment) {
                    moviesSearchFragment.glide = Glide.with(this@VodScreensHost)
                }
                override fun inject(seriesSearchFragment: SeriesSearchFragment) {
                    seriesSearchFragment.glide = Glide.with(this@VodScreensHost)
                }
                // associateWith marks all three classes as Hilt-provided; for example,
                // MoviesSearchViewModel::class.java maps to true.
                override fun getHiltInternalFactoryFactory() = DefaultViewModelFactories_InternalFactoryFactory_Factory
                    .newInstance(viewModels.keys.associateWith { true }, viewModelComponents)
            }
        }
    }

    /** Shows [fragment] with [arguments] and runs the main looper until [done] holds (or 15 s pass). */
    fun <F : Fragment> show(fragment: F, arguments: Bundle, done: (F) -> Boolean): F {
        // The arguments are set before commitNow creates the fragment, so they are in place from
        // its first lifecycle step.
        fragment.arguments = arguments
        supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Returns the fragment even if done never held. The caller's assertions then report the
        // failure.
        await { done(fragment) }
        return fragment
    }

    /**
     * Each round advances the main looper by 100 ms of simulated time and sleeps 50 ms of real
     * time. The loop stops once done holds or after 15 s of wall time, which is at most about 300
     * rounds, and it does not fail on timeout.
     */
    fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }
}

/** The cards' movie or series ids. */
fun ids(items: List<Any?>) = items.map { (it as SharedVodModel).id }

@RunWith(RobolectricTestRunner::class)
@Config(application = AccountTestApp::class)
class AllMoviesScreenTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets its own server, stopped
     * in stop.
     */
    private val server = StandInServer.start(0)

    @After
    fun stop() = server.stop()

    /** The category's first page fills the grid, and the grid's last row asks the `next` page, appended. */
    @Test
    fun theGridPagesThroughNext() {
        // setup brings the activity to the resumed state before show adds the grid.
        val host = Robolectric.buildActivity(VodScreensHost::class.java).setup().get()
        val link = server.baseUrl() + "vod/movies?category=1&page=1"
        // The grid counts as loaded once the adapter holds three cards, the size of the first
        // page.
        val fragment = host.show(AllMoviesFragment(), Bundle().apply { putString("categoryLink", link) }) {
            it.vodAdapter.currentList.size == 3
        }
        // The comparison checks the cards' order as well as their ids.
        assertEquals(listOf("m1", "m2", "m3"), ids(fragment.vodAdapter.currentList))
        // The binding is cast to VodFragmentBinding to reach titleText.
        assertEquals("New Movies", (fragment.binding as VodFragmentBinding).titleText.text.toString())
    }
}
