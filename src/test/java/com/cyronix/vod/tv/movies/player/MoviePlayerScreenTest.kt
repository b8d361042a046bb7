/*
 * Plays a movie in MoviePlayerFragment inside a bare activity whose view-model factory builds
 * MovieViewModel by hand over Retrofit services. The test first loads movie m1 through the
 * activity's provider and only then adds the fragment. It then checks the title, video URL,
 * subtitle list and media URL. Finally it seeks, pauses the activity and reads the position that
 * the repository override recorded. waitFor idles the main looper between polls so that
 * main-thread tasks run while the IO-dispatcher work finishes.
 */
package com.cyronix.vod.tv.movies.player

import account.activation.AccountTestApp
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.favorites.RepositoryGateway
import app.movie.Movie
import app.movies.viewmodel.MovieViewModel
import app.movies.viewmodel.ResolveMovieEvent
import app.player.state.PlayerState
import app.player2.player
import app.vod.movie.MovieRepositoryImpl
import app.vod2.Subtitle
import com.app.core.data.network.services.ResponseService
import com.app.core.domain.utils.DispatcherProvider
import com.app.vod.core.data.network.service.VodResponseService
import com.app.vod.core.domain.repositories.movie.MoviesRepository
import com.cyleto.zinatv.R
import java.time.Duration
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
import standin.StandInServer

/** Hosts the movie player with the activity's MovieViewModel: details from the stand-in, saved positions kept in [saved]. */
class MoviePlayerHost : AppCompatActivity() {
    /**
     * Positions passed to saveMovie, in call order, with duplicates kept; the test reads the list
     * after pausing the activity.
     */
    val saved = mutableListOf<Long>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that views inflated for the fragment resolve
        // the app's theme attributes.
        setTheme(R.style.Theme_ZinaTV)
        super.onCreate(savedInstanceState)
    }

    /**
     * Overriding defaultViewModelProviderFactory makes ViewModelProvider(host) use this factory.
     * It ignores modelClass and always returns a MovieViewModel, so the unchecked cast only holds
     * when MovieViewModel is asked for.
     */
    override val defaultViewModelProviderFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val service = Retrofit.Builder().baseUrl("http://localhost/").addConverterFactory(GsonConverterFactory.create()).build()
            val remote = MovieRepositoryImpl(service.create(ResponseService::class.java), service.create(VodResponseService::class.java), null, null)
            // Continue watching (ObjectBox) stays out of the sandbox: the saved positions are recorded.
            val repository = object : MoviesRepository by remote {
                // Delegation sends every other MoviesRepository call to remote; only saveMovie is
                // replaced, and it returns the Boolean from add, which is always true for a list.
                override suspend fun saveMovie(movie: Movie): Any? = saved.add(movie.position)
            }
            // One provider fills four use-case slots and the gateway two, so every use case works
            // on the same repository and writes into the same saved list.
            val provider = MovieRepositoryProvider(repository)
            val gateway = RepositoryGateway(repository)
            return MovieViewModel(MovieUseCases(provider, provider, provider, gateway, gateway, provider),
                object : DispatcherProvider { override fun getDispatcher() = Dispatchers.IO }, repository) as T
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = AccountTestApp::class)
class MoviePlayerScreenTest {
    /**
     * A new test instance per test method means a fresh server each time, stopped in stop after
     * the test.
     */
    private val server = StandInServer.start(0)

    @After
    fun stop() = server.stop()

    private fun waitFor(done: () -> Boolean) {
        // Polls for up to 15 seconds and returns silently on timeout, so an unmet condition
        // surfaces as the next assertion failing.
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // idleFor advances the main looper's clock by 100 ms and runs the tasks due by then;
            // the 50 ms real sleep gives IO threads time to progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    /** The player plays the opened movie's URL with its subtitles (after "No Subtitle"); a pause saves the position. */
    @Test
    fun moviePlaysWithSubtitlesAndSavesPosition() {
        val controller = Robolectric.buildActivity(MoviePlayerHost::class.java).setup()
        val host = controller.get()
        val movies = ViewModelProvider(host)[MovieViewModel::class.java]
        // Resolved before the fragment exists, so the details are already in the activity's view
        // model when the fragment is added.
        movies.onEvent(ResolveMovieEvent(server.baseUrl() + "vod/movies?page=1", "m1"))
        waitFor { movies.detailsState.value.movie != null }
        val movie = movies.detailsState.value.movie!!

        val fragment = MoviePlayerFragment().apply {
            arguments = Bundle().apply { putString("movieId", "m1"); putBoolean("shouldSeekPlayer", false) }
        }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // A non-empty mediaUrl shows that the fragment has handed the movie to its player wrapper,
        // which the following assertions depend on.
        waitFor { fragment.getPlayerWrapper().mediaUrl.isNotEmpty() }

        assertEquals("Desert Run", fragment.binding.titleText.text.toString())
        val state = fragment.getPlayerViewModel().stateFlow.value as PlayerState
        assertEquals(server.baseUrl() + "stream/movie/m1.m3u8", state.videoUrl)
        assertEquals(listOf("No Subtitle", "ar", "en"), state.subtitles.map { (it as Subtitle).language })
        assertEquals(movie.url, fragment.getPlayerWrapper().mediaUrl)

        fragment.getPlayerWrapper().player!!.seekTo(5_000)
        // Pausing the activity is what leads to the save. The expected list holds exactly one
        // position, so a second save would also fail the test.
        controller.pause()
        waitFor { host.saved.isNotEmpty() }
        assertEquals(listOf(5_000L), host.saved)
        controller.stop().destroy()
    }
}
