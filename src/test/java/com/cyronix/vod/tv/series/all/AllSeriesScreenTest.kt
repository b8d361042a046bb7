/*
 * Shows AllSeriesFragment in an activity that acts as its own Hilt component manager. The
 * fragment's Hilt base thus finds a fragment component and a view-model factory without a
 * generated application component. generatedComponent hands out a FragmentComponentBuilder whose
 * component supplies Hilt's internal factory. That factory treats SeriesDetailsViewModel as a Hilt
 * view model and gets it from viewModels, whose map calls viewModel(). The test waits for two
 * adapter items, lays the grid out by hand and reads the text of its children.
 */
package com.cyronix.vod.tv.series.all

import account.activation.AccountTestApp
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.series.usecase.SeriesRepositoryHolder
import app.series.usecase.SeriesUseCase
import app.vod.series.SeriesRepositoryImpl
import com.app.core.data.network.services.ResponseService
import com.app.core.domain.utils.DispatcherProvider
import com.app.vod.core.data.network.service.VodResponseService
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
import databinding.FragmentAllSeriesBinding
import java.time.Duration
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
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
import seriesdetails.SeriesDetailsViewModel
import standin.StandInServer

/** Hosts the all-series screen with the Hilt view-model factory its base asks for, over the stand-in server. */
class AllSeriesHost : AppCompatActivity(), GeneratedComponentManager<Any> {
    /**
     * Reading it before assignment throws UninitializedPropertyAccessException; the test assigns
     * it between buildActivity and setup.
     */
    lateinit var baseUrl: String

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_ZinaTV)
        super.onCreate(savedInstanceState)
    }

    private fun viewModel(): ViewModel {
        val service = Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
        val holder = SeriesRepositoryHolder(SeriesRepositoryImpl(service.create(ResponseService::class.java),
            service.create(VodResponseService::class.java), null, null, null, null))
        // The same holder fills five use-case slots, and two are passed as null.
        return SeriesDetailsViewModel(SeriesUseCase(holder, holder, holder, holder, null, null, holder),
            object : DispatcherProvider { override fun getDispatcher() = Dispatchers.IO })
    }

    private val viewModels = object : ViewModelComponentBuilder {
        // Both setters ignore their argument and return the builder, so no SavedStateHandle or
        // lifecycle reaches the view model; each build returns a new component.
        override fun savedStateHandle(handle: SavedStateHandle) = this
        override fun viewModelLifecycle(lifecycle: ViewModelLifecycle) = this
        override fun build(): ViewModelComponent = object : ViewModelComponent, GeneratedComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {
            // Every get on this Provider runs viewModel() again, building a new Retrofit instance,
            // repository and view model.
            override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
                mapOf(SeriesDetailsViewModel::class.java to Provider { viewModel() })
            // No assisted view models are provided, so this map is empty.
            override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
        }
    }

    /**
     * The returned object implements the FragmentComponentBuilderEntryPoint that
     * FragmentComponentManager reads from the activity's component to build each fragment's
     * component.
     */
    override fun generatedComponent(): Any = object : GeneratedComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment) = this
            override fun build(): FragmentComponent = object : FragmentComponent, GeneratedComponent,
                AllSeriesFragment_GeneratedInjector, DefaultViewModelFactories.FragmentEntryPoint {
                // Mapping SeriesDetailsViewModel to true marks it as a Hilt view model, so the
                // factory creates it through viewModels rather than through the activity's default
                // factory.
                override fun getHiltInternalFactoryFactory() = DefaultViewModelFactories_InternalFactoryFactory_Factory
                    .newInstance(mapOf(SeriesDetailsViewModel::class.java to true), viewModels)
            }
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = AccountTestApp::class)
class AllSeriesScreenTest {
    private val server = StandInServer.start(0)

    @After
    fun stop() = server.stop()

    /** The category link the screen is opened with is asked, and its series fill the grid. */
    @Test
    fun aCategoryPageFillsTheGrid() {
        val controller = Robolectric.buildActivity(AllSeriesHost::class.java)
        // Assigned before setup and before the fragment is added, because viewModel() reads it
        // when the view model is first created.
        controller.get().baseUrl = server.baseUrl()
        controller.setup()
        val fragment = AllSeriesFragment().apply {
            arguments = Bundle().apply { putString("categoryLink", server.baseUrl() + "vod/series?category=1&page=1") }
        }
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val grid = (fragment.binding as FragmentAllSeriesBinding).vodGrid
        val deadline = System.currentTimeMillis() + 15_000
        // The adapter count is polled rather than the grid, since the grid has no children until
        // the manual layout below.
        while (fragment.vodAdapter.itemCount < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        // With no window attached, measure and layout are called by hand so that the grid creates
        // child views. The raw ints act as MeasureSpecs with UNSPECIFIED mode (their mode bits are
        // zero) and sizes 1920 and 1080.
        grid.measure(1920, 1080)
        grid.layout(0, 0, 1920, 1080)
        // Each child is cast to TextView, so the assertion requires the grid's item views
        // themselves to be TextViews.
        val names = (0 until grid.childCount).map { (grid.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("The Souk", "Space Patrol"), names)
    }
}
