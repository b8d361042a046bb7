/*
 * Provides the Robolectric scaffolding that settings screen tests extend: a host activity with its
 * own view model factory, a setup of the global AppContainer.api, and helpers that lay out lists
 * and focus rows. Subclasses set host.seriesViewModel if they need it, call open, then read pages
 * through select and text.
 */
package com.app.settings.tv.presentation

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import api.ApiRequest
import app.auth.flow.testLoginViewModel
import app.datastore.DataStoreRepository
import com.app.core.domain.utils.DispatcherProvider
import com.cyleto.zinatv.MainActivity
import com.cyleto.zinatv.R
import container.AppContainer
import kotlinx.coroutines.Dispatchers
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import seriesintent.SeriesIntentViewModel
import viewmodel.SettingsViewModel

/** Hosts the settings screen; the series view model is the one the activity's store hands out. */
class SettingsHost : AppCompatActivity() {
    /**
     * This must be set before anything asks for SeriesIntentViewModel, because the factory
     * dereferences it with !! and a null here throws.
     */
    var seriesViewModel: ViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_ZinaTV)
        super.onCreate(savedInstanceState)
    }

    override val defaultViewModelProviderFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            (if (modelClass == SeriesIntentViewModel::class.java) seriesViewModel!! else modelClass.getDeclaredConstructor().newInstance()) as T
    }
}

/** Opens the settings screen in [SettingsHost] with the activity request the program hands its screens. */
abstract class SettingsScreen {
    val app = RuntimeEnvironment.getApplication()
    /**
     * Built without setup, so it goes through no lifecycle calls; it only fills the first argument
     * of ApiRequest.
     */
    val main = Robolectric.buildActivity(MainActivity::class.java).get()
    val host = Robolectric.buildActivity(SettingsHost::class.java).setup().get()
    /**
     * Unconfined runs coroutines on the calling thread until their first suspension.
     */
    val now = object : DispatcherProvider { override fun getDispatcher() = Dispatchers.Unconfined }

    fun open(movies: ViewModel = SettingsViewModel()): SettingsFragment {
        // AppContainer.api is a shared global, and each open reassigns it before the fragment is
        // created.
        AppContainer.api = ApiRequest(main, host, testLoginViewModel(app), movies, SettingsViewModel(), SettingsViewModel(), DataStoreRepository(app))
        val fragment = SettingsFragment()
        // commitNow adds the fragment at once, and idle then runs the tasks posted to the main
        // looper.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun rows(list: ViewGroup): List<View> {
        // An exact 1920 by 1080 measure and layout attaches the children, and only the rows
        // attached by that layout are returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1920, 1080)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    /** Focuses the top-level item at index; returns the rows of the page it shows. */
    fun select(fragment: SettingsFragment, index: Int): List<View> {
        rows(fragment.requireView().findViewById(R.id.settings_list))[index].requestFocus()
        idle()
        val page = host.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
        // A page shows either a category grid or an item list; the item list is looked up only
        // when no grid is found.
        return rows(page.findViewById(R.id.category_grid) ?: page.findViewById(R.id.item_list))
    }
}
