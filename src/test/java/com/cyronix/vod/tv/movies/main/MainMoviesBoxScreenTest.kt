/*
 * Runs the movies home under Robolectric with a real ObjectBox store and a local HTTP server,
 * after a sign-in through LoginViewModel. It checks the first row, its cards and the header shown
 * for a focused card. MoviesHomeHost's default view-model factory builds the login, movie-list and
 * main view models. Its fragment component injects Glide and a DataStoreRepository and routes no
 * view model through Hilt. The store sits in the host's companion object, so the test can build it
 * before the activity and close it afterwards. The test signs in, waits for the login to load,
 * adds MainMoviesFragment and polls until the grid and the first row fill.
 */
package com.cyronix.vod.tv.movies.main

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.auth.event.Retry
import app.auth.flow.LoginViewModel
import app.auth.flow.testLoginViewModel
import app.category.state.CategoryScreenState
import app.config.AppConstants
import app.datastore.DataStoreRepository
import app.favorites.RepositoryGateway
import app.vod.movie.MovieRepositoryImpl
import app.vod.series.SeriesProgressStoreTest
import app.tv.home.RowViewHolder
import app.vod2.SharedVodModel
import androidx.leanback.widget.HorizontalGridView
import com.cyronix.vod.tv.shared.card.VodCardView
import com.app.core.data.network.services.ResponseService
import com.app.core.data.objectbox.vod.CwSubtitleDto
import com.app.core.data.objectbox.vod.CwSubtitleDtoEntityInfo
import com.app.core.data.objectbox.vod.movie.CwMovieDto
import com.app.core.data.objectbox.vod.movie.CwMovieDtoEntityInfo
import com.app.core.data.objectbox.vod.series.CwEpisodeDtoEntityInfo
import com.app.core.data.objectbox.vod.series.CwSeasonDtoEntityInfo
import com.app.core.data.objectbox.vod.series.CwSeriesDtoEntityInfo
import com.app.core.domain.utils.DispatcherProvider
import com.app.vod.core.data.network.service.VodResponseService
import com.bumptech.glide.Glide
import com.cyleto.zinatv.R
import account.activation.AccountTestApp
import com.google.gson.GsonBuilder
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import io.objectbox.BoxStore
import io.objectbox.BoxStoreBuilder
import kotlinx.coroutines.Dispatchers
import main.MainViewModel
import moviecases.MovieRepositoryProvider
import moviecases.MovieUseCases
import movies.viewmodel.MovieListViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.StandInServer
import java.net.URL
import java.nio.file.Files

/** Hosts the movies home with the activity view models it shares (the app's Hilt components stay out). */
class MoviesHomeHost : AppCompatActivity(), GeneratedComponentManager<Any> {
    /**
     * Lenient Gson accepts replies that strict JSON parsing would reject. One Retrofit serves
     * every repository built here.
     */
    private val service = Retrofit.Builder().baseUrl("http://localhost/")
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
        .build()
    private val dispatchers = object : DispatcherProvider { override fun getDispatcher() = Dispatchers.IO }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_ZinaTV)
        super.onCreate(savedInstanceState)
    }

    /**
     * Chooses by class: LoginViewModel and MovieListViewModel get their own builds, and any other
     * class gets a MainViewModel. The unchecked cast then returns the result as the requested
     * type.
     */
    override val defaultViewModelProviderFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
            LoginViewModel::class.java -> testLoginViewModel(application)
            MovieListViewModel::class.java -> {
                // The companion store must be set before this point; store!! throws otherwise.
                val repository = MovieRepositoryImpl(service.create(ResponseService::class.java),
                    service.create(VodResponseService::class.java), store!!.boxFor(CwMovieDto::class.java),
                    store!!.boxFor(CwSubtitleDto::class.java))
                val provider = MovieRepositoryProvider(repository)
                val gateway = RepositoryGateway(repository)
                MovieListViewModel(MovieUseCases(provider, provider, provider, gateway, gateway, provider), dispatchers, repository)
            }
            else -> MainViewModel()
        } as T
    }

    override fun generatedComponent(): Any = object : GeneratedComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        // Returns the same builder on every lookup.
        override fun fragmentComponentBuilder() = builder
    }

    /**
     * fragment ignores its argument, so this one builder serves any fragment.
     */
    private val builder = object : FragmentComponentBuilder {
        override fun fragment(fragment: Fragment) = this
        override fun build(): FragmentComponent = object : FragmentComponent, GeneratedComponent,
            MainMoviesFragment_GeneratedInjector, DefaultViewModelFactories.FragmentEntryPoint {
            override fun inject(mainMoviesFragment: MainMoviesFragment) {
                // Glide is tied to the application here, not to the activity.
                mainMoviesFragment.glide = Glide.with(application)
                mainMoviesFragment.dataStore = DataStoreRepository(application)
            }

            // An empty key map routes no view model through Hilt, so the null component builder is
            // never used.
            override fun getHiltInternalFactoryFactory() =
                DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(emptyMap(), null)
        }
    }

    /**
     * Kept static so the test can set it before the activity is built and stop can close it
     * afterwards.
     */
    companion object { var store: BoxStore? = null }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = AccountTestApp::class)
class MainMoviesBoxScreenTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets its own server.
     */
    private val server = StandInServer.start(0)

    @After
    fun stop() {
        server.stop()
        MoviesHomeHost.store?.close()
    }

    /**
     * Fails through check after 15 s of wall time. idle runs only tasks already due on the main
     * looper, and the 50 ms sleep gives IO work time to finish, which is at most about 300 rounds.
     */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** Signed in, the movies home asks for the reply's movie rows and shows the stand-in's movies in them. */
    @Test
    fun homeRowsShowTheServersMovies() {
        assumeTrue(System.getProperty("os.arch") in setOf("amd64", "x86_64"))
        val dir = Files.createTempDirectory("cw").toFile().apply { deleteOnExit() }
        // The store is built before the activity, so the first MovieListViewModel request finds
        // it. The model from SeriesProgressStoreTest is combined with the five continue-watching
        // entity infos.
        MoviesHomeHost.store = BoxStoreBuilder(SeriesProgressStoreTest().model()).directory(dir).apply {
            entity(CwEpisodeDtoEntityInfo.instance); entity(CwMovieDtoEntityInfo.instance); entity(CwSeasonDtoEntityInfo.instance)
            entity(CwSeriesDtoEntityInfo.instance); entity(CwSubtitleDtoEntityInfo.instance)
        }.build()
        // Points the first entry of AppConstants.servers at the test server under a fixed path, so
        // requests built from that entry reach the test server.
        AppConstants.servers[0] = server.baseUrl() + "Nuc7RtVp/"
        // Makes the redeem request directly, before the activity exists. The reply body is
        // discarded.
        URL(server.baseUrl() + "Nuc7RtVp/?type=redeem&ads_id=111222").readText()
        val activity = Robolectric.buildActivity(MoviesHomeHost::class.java).setup().get()
        // The host's factory creates this instance and the activity's ViewModelStore keeps it, so
        // later lookups of the class return the same object.
        val login = ViewModelProvider(activity)[LoginViewModel::class.java]
        // Retry starts the sign-in, and the movies home is only added once the login state reports
        // Loaded.
        login.handleEvent(Retry)
        await { login.uiStateFlow.value.status is CategoryScreenState.Loaded }

        val fragment = MainMoviesFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The activity-scoped MovieListViewModel, which the factory creates on the first request
        // for it.
        val movies = ViewModelProvider(activity)[MovieListViewModel::class.java]
        // Both the categories and at least one grid row must be present. The flow's value is read
        // as a list.
        await { (movies.categoriesFlow.value as List<*>).isNotEmpty() && fragment.vodBinding.videoGrid.childCount > 0 }

        val grid = fragment.vodBinding.videoGrid
        // The holder of the first row. Its thirdView holds the cards and its secondView the
        // category title.
        val row = grid.getChildViewHolder(grid.getChildAt(0)) as RowViewHolder
        val cards = row.binding.thirdView as HorizontalGridView
        // Three cards are expected: two movies followed by the see-more card.
        await { cards.childCount == 3 }
        // the reply's first movie-home entry is the continue-watching place, not fetched: one row a category
        assertEquals(6, grid.adapter!!.itemCount)
        assertEquals("New Movies", (row.binding.secondView as android.widget.TextView).text.toString())
        // Reads each card's item back in position order.
        val shown = (0 until cards.childCount).map { (cards.getChildAt(it) as VodCardView).getItem() as SharedVodModel }
        // The see-more card comes after the category's movies, with a fixed id and the name See
        // More.
        assertEquals(listOf("m1", "m2", "extra_see_more_item_id"), shown.map { it.id })
        assertEquals("See More", shown[2].name)

        // a focused card shows its title and description in the header
        cards.getChildAt(1).requestFocus()
        // idle runs the focus callbacks that fill the header.
        shadowOf(Looper.getMainLooper()).idle()
        // Card 1 holds m2, so the header shows its title and description.
        assertEquals("Old Harbour", fragment.requireView().findViewById<android.widget.TextView>(R.id.header_title).text.toString())
        assertEquals("A family drama by the sea.", fragment.requireView().findViewById<android.widget.TextView>(R.id.header_description).text.toString())
    }
}
