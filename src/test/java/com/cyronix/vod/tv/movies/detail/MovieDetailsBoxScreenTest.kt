/*
 * Runs the movie details screen under Robolectric, with a real ObjectBox store in a temporary
 * directory, and checks the title, description and favourite button of one movie. MovieDetailsHost
 * needs listUrl and store before the fragment is injected and asks for its view model. The
 * injector hands out a data-store proxy whose clearAll returns listUrl, and the activity's default
 * factory builds MovieViewModel on a repository with boxes taken from store. The test adds
 * MovieDetailsFragment for movie m2 and pumps the looper until the title is filled. stop stops the
 * server, then closes and deletes the store.
 */
package com.cyronix.vod.tv.movies.detail

import account.activation.AccountTestApp
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.favorites.RepositoryGateway
import app.movies.viewmodel.MovieViewModel
import app.vod.movie.ContinueWatchingRowTest
import app.vod.movie.MovieRepositoryImpl
import com.app.core.data.network.services.ResponseService
import com.app.core.data.objectbox.vod.CwSubtitleDto
import com.app.core.data.objectbox.vod.CwSubtitleDtoEntityInfo
import com.app.core.data.objectbox.vod.movie.CwMovieDto
import com.app.core.data.objectbox.vod.movie.CwMovieDtoEntityInfo
import com.app.core.domain.dataStore.AppDataStore
import com.app.core.domain.utils.DispatcherProvider
import com.app.vod.core.data.network.service.VodResponseService
import com.bumptech.glide.Glide
import com.cyleto.zinatv.R
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import io.objectbox.BoxStore
import io.objectbox.BoxStoreBuilder
import java.lang.reflect.Proxy
import java.nio.file.Files
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import moviecases.MovieRepositoryProvider
import moviecases.MovieUseCases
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

/** Hosts the movie details screen: its injector (glide, data store) and the activity's MovieViewModel. */
class MovieDetailsHost : AppCompatActivity(), GeneratedComponentManager<Any> {
    /**
     * clearAll on the injected data store returns this value, so it must be set before the
     * fragment is injected.
     */
    lateinit var listUrl: String
    /**
     * Read only when the view model is created. The test assigns it before setup.
     */
    lateinit var store: BoxStore

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_ZinaTV)
        super.onCreate(savedInstanceState)
    }

    /**
     * Ignores modelClass and always builds a MovieViewModel. Only that class can be requested from
     * this factory without a ClassCastException where the result is used.
     */
    override val defaultViewModelProviderFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Each create builds its own Retrofit and repository. The boxes come from store, so
            // continue-watching data lands in the test's temporary directory.
            val service = Retrofit.Builder().baseUrl("http://localhost/").addConverterFactory(GsonConverterFactory.create()).build()
            val repository = MovieRepositoryImpl(service.create(ResponseService::class.java), service.create(VodResponseService::class.java),
                store.boxFor(CwMovieDto::class.java), store.boxFor(CwSubtitleDto::class.java))
            val provider = MovieRepositoryProvider(repository)
            val gateway = RepositoryGateway(repository)
            return MovieViewModel(MovieUseCases(provider, provider, provider, gateway, gateway, provider),
                object : DispatcherProvider { override fun getDispatcher() = Dispatchers.IO }, repository) as T
        }
    }

    /** The data store holds the movie list address ("movies", read through clearAll). */
    private fun dataStore() = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppDataStore::class.java)) { _, method, _ ->
        if (method.name == "clearAll") listUrl else null
    } as AppDataStore

    /**
     * Every lookup creates a new builder and component. The component implements only the details
     * injector.
     */
    override fun generatedComponent(): Any = object : GeneratedComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment) = this
            override fun build(): FragmentComponent = object : FragmentComponent, GeneratedComponent,
                MovieDetailsFragment_GeneratedInjector {
                // Each injection gets a new proxy, and every call on it other than clearAll
                // answers null.
                override fun inject(movieDetailsFragment: MovieDetailsFragment) {
                    movieDetailsFragment.glide = Glide.with(this@MovieDetailsHost)
                    movieDetailsFragment.dataStore = dataStore()
                }
            }
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = AccountTestApp::class)
class MovieDetailsBoxScreenTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets its own server.
     */
    private val server = StandInServer.start(0)
    /**
     * Stays null until the test builds the store, so stop only closes and deletes a store that
     * exists.
     */
    private var store: BoxStore? = null

    @After
    fun stop() {
        server.stop()
        // The store is closed before deleteAllFiles, because that call needs a closed store.
        store?.close()
        store?.deleteAllFiles()
    }

    /** The screen asks the movie's details under the stored list address and shows them. */
    @Test
    fun detailsOfTheMovieAreShown() {
        // ObjectBox's native library is served for Linux x86_64 only (no objectbox-linux-arm64).
        assumeTrue(System.getProperty("os.arch") in setOf("amd64", "x86_64"))
        // The activity is built without setup, so listUrl and store can be set before onCreate
        // runs.
        val controller = Robolectric.buildActivity(MovieDetailsHost::class.java)
        controller.get().listUrl = server.baseUrl() + "vod/movies?page=1"
        // The temporary directory and the two entity infos cover the movie and subtitle boxes the
        // repository opens. The store is also kept in the test's field for cleanup.
        controller.get().store = BoxStoreBuilder(ContinueWatchingRowTest.model()).directory(Files.createTempDirectory("cw").toFile())
            .apply { entity(CwMovieDtoEntityInfo.instance); entity(CwSubtitleDtoEntityInfo.instance) }.build()
            .also { store = it }
        controller.setup()
        val fragment = MovieDetailsFragment().apply {
            arguments = Bundle().apply { putString("movieId", "m2"); putBoolean("shouldSeekPlayer", false) }
        }
        // commitNow attaches the fragment synchronously, so injection and the details request
        // start before the wait.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // Each round gives the looper 100 ms of simulated time and sleeps 50 ms of real time, for
        // up to 15 s. There is no failure on timeout; the title assertion below reports it.
        val deadline = System.currentTimeMillis() + 15_000
        while (fragment.binding.titleText.text.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertEquals("Old Harbour", fragment.binding.titleText.text.toString())
        assertEquals("A family drama by the sea.", fragment.binding.descriptionText.text.toString())
        // m2 is a favourite: the button offers its removal.
        assertEquals(fragment.getString(R.string.remove_from_favorite), fragment.binding.favoriteButton.text.toString())
    }
}
