/*
 * Opens SeriesDetailsFragment in an activity that serves both the fragment's Hilt injector and the
 * activity-wide view-model factory, over a StandInServer. open() builds the activity with the
 * server's base URL and saves the series-list URL in DataStoreRepository. It then adds the
 * fragment with a series id and waits until episodes appear. One test checks the title, season
 * count and episode count of s1. The other points AppConstants.favoriteUrl at the server, presses
 * the favourite button twice, then restores the URL.
 */
package com.cyronix.vod.tv.series.detail

import account.activation.AccountTestApp
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.config.AppConstants
import app.datastore.DataStoreRepository
import app.favorites.RepositoryGateway
import app.series.usecase.SeriesRepositoryHolder
import app.series.usecase.SeriesUseCase
import app.series2.SeriesViewModel
import app.result.ErrorResult
import app.vod.series.SeriesRepositoryImpl
import com.app.vod.core.domain.repositories.series.SeriesRepository
import com.app.core.data.network.services.ResponseService
import com.app.core.domain.utils.DispatcherProvider
import com.app.vod.core.data.network.service.VodResponseService
import com.bumptech.glide.Glide
import com.cyleto.zinatv.R
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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

/** Hosts the series details screen with what its injector and the activity's view-model factory hand it. */
class SeriesDetailsHost : AppCompatActivity(), GeneratedComponentManager<Any> {
    /**
     * Must be assigned before the view model is first created, since the factory reads it; open()
     * assigns it before setup.
     */
    lateinit var baseUrl: String

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_ZinaTV)
        super.onCreate(savedInstanceState)
    }

    /**
     * This factory ignores modelClass and always returns a SeriesViewModel, so the unchecked cast
     * only holds when SeriesViewModel is asked for.
     */
    override val defaultViewModelProviderFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val service = Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
            val remote = SeriesRepositoryImpl(service.create(ResponseService::class.java),
                service.create(VodResponseService::class.java), null, null, null, null)
            // Nothing watched yet: the saved-progress lookup finds no series (ObjectBox stays out of the sandbox).
            val repository = object : SeriesRepository by remote {
                // Only fetchSeries is replaced: the query is ignored and every call returns the
                // same error, while all other calls go to remote by delegation.
                override suspend fun fetchSeries(query: String): Any? = ErrorResult<Any>("Series not found")
            }
            val holder = SeriesRepositoryHolder(repository)
            // The holder fills five use-case slots, and two separate RepositoryGateway instances
            // over the same repository fill the other two.
            return SeriesViewModel(SeriesUseCase(holder, holder, holder, holder, RepositoryGateway(repository), RepositoryGateway(repository), holder),
                object : DispatcherProvider { override fun getDispatcher() = Dispatchers.IO }, repository) as T
        }
    }

    override fun generatedComponent(): Any = object : GeneratedComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment) = this
            override fun build(): FragmentComponent = object : FragmentComponent, GeneratedComponent,
                SeriesDetailsFragment_GeneratedInjector {
                // Fills the two fields the fragment's injection would set, which Hilt does when
                // the fragment attaches: a Glide RequestManager and a DataStoreRepository over the
                // application.
                override fun inject(seriesDetailsFragment: SeriesDetailsFragment) {
                    // Glide.with on the activity ties the image requests to this activity's
                    // lifecycle.
                    seriesDetailsFragment.glide = Glide.with(this@SeriesDetailsHost)
                    seriesDetailsFragment.dataStore = DataStoreRepository(application)
                }
            }
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = AccountTestApp::class)
class SeriesDetailsScreenTest {
    private val server = StandInServer.start(0)
    @After
    fun stop() = server.stop()

    /** Opens the details of [seriesId] on the stand-in's series-list URL and waits for its episodes. */
    private fun open(seriesId: String): SeriesDetailsFragment {
        // baseUrl is set on the not-yet-created activity, since the factory reads it when the
        // fragment first asks for its view model.
        val controller = Robolectric.buildActivity(SeriesDetailsHost::class.java)
        controller.get().baseUrl = server.baseUrl()
        val activity = controller.setup().get()
        // runBlocking waits until the URL is written, so the fragment can find it when it loads.
        // This DataStoreRepository is a separate instance over the same application.
        runBlocking { DataStoreRepository(activity.application).saveSetting(server.baseUrl() + "vod/series?page=1") }
        val fragment = SeriesDetailsFragment().apply { arguments = Bundle().apply { putString("seriesId", seriesId) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Returns once any episode exists, or after 15 seconds; on timeout the caller's assertions
        // are where the failure shows.
        await { fragment.episodesAdapter.itemCount > 0 }
        return fragment
    }

    /**
     * Polls for up to 15 seconds, advancing the main looper 100 ms at a time and sleeping 50 ms
     * for background threads; it returns silently on timeout.
     */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    /** The series opened is asked on the saved series-list URL; its title, seasons and first season's episodes are shown. */
    @Test
    fun seriesWithSeasonsAndEpisodes() {
        val fragment = open("s1")
        val binding = fragment.requireBinding()
        assertEquals("The Souk", binding.viewTitle.text.toString())
        // s1 has two seasons, and the three episodes are season 1's, the only ones loaded at
        // first.
        assertEquals(2, fragment.seasonsAdapter.itemCount)
        assertEquals(3, fragment.episodesAdapter.itemCount)
    }

    /** The favourite button adds the series through the favourite URL, and a second press removes it. */
    @Test
    fun favouriteAddedThenRemoved() {
        // favoriteUrl is global, so the old value is kept and restored in finally even when an
        // assertion fails.
        val before = AppConstants.favoriteUrl
        AppConstants.favoriteUrl = server.baseUrl() + "favorite"
        try {
            val button = open("s1").requireBinding().actionFavorite
            assertEquals("Add to favorite", button.text.toString())
            button.performClick()
            // The label changes only after the add completes, so it is awaited rather than
            // asserted right after the click.
            await { button.text.toString() == "Remove from favorite" }
            assertEquals("Remove from favorite", button.text.toString())
            button.performClick()
            await { button.text.toString() == "Add to favorite" }
            assertEquals("Add to favorite", button.text.toString())
        } finally {
            AppConstants.favoriteUrl = before
        }
    }
}
