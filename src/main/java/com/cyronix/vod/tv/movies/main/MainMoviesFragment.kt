/*
 * Drives the main movies screen on top of `BaseMoviesFragment`. It supplies the base class with an
 * inflater, two activity-scoped view models and four callbacks. Each callback is created once per
 * fragment instance and returned unchanged by its getter. `collectItems` observes every stored row
 * through the DAO flow. `refreshList` reloads categories taken from the login view model and then
 * sends a refresh event. It skips both when content is already shown and the option flag is false.
 */
package com.cyronix.vod.tv.movies.main

import androidx.fragment.app.activityViewModels
import app.auth.flow.LoginViewModel
import app.categories.LoadCategories
import app.movies.main.MovieFocusCallback
import app.databinding.MainMoviesBinding
import app.events.RefreshEvent
import app.movies.main.BaseMoviesFragment
import app.movies.main.CollectItemsCollector
import app.movies.main.MainMoviesBindingInflater
import app.movies.main.MainMoviesCallback
import app.movies.main.MainMoviesViewModel
import app.state.ContentState
import app.movies.main.MovieClickCallback
import com.app.core.domain.dataStore.AppDataStore
import com.bumptech.glide.RequestManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class MainMoviesFragment : BaseMoviesFragment<MainMoviesBinding, MainMoviesViewModel>() {

    @Inject
    override lateinit var glide: RequestManager

    @Inject
    override lateinit var dataStore: AppDataStore

    override fun bindingInflater() = MainMoviesBindingInflater

    /**
     * Renamed JVM getter avoids a clash with the `getViewModel()` override.
     */
    @get:JvmName("moviesViewModel") private val viewModel by activityViewModels<MainMoviesViewModel>()

    override fun getViewModel() = viewModel

    /**
     * Renamed for the same reason, against `getSharedViewModel()`.
     */
    @get:JvmName("loginViewModel") private val sharedViewModel by activityViewModels<LoginViewModel>()

    override fun getSharedViewModel() = sharedViewModel


    override suspend fun collectItems() {
        // `collectLatest` cancels the collector still handling a previous emission when a new list
        // arrives. This call suspends for as long as the flow stays open.
        viewModel.interactor.repository.dao.getAll().collectLatest(CollectItemsCollector(this, null))
    }


    private val itemClickCallback = MovieClickCallback(this)

    override fun getItemClickCallback() = itemClickCallback

    private val selectionCallback = MovieFocusCallback(this)

    override fun getSelectionCallback() = selectionCallback

    /**
     * Both empty and refresh callbacks use `MainMoviesCallback`. The integer, 0 or 1, selects
     * which behavior each instance runs.
     */
    private val emptyCallback = MainMoviesCallback(this, 0)

    override fun getEmptyCallback() = emptyCallback

    private val refreshCallback = MainMoviesCallback(this, 1)

    override fun getRefreshCallback() = refreshCallback

    override fun refreshList() {
        // A missing response or item list becomes an empty list, so `LoadCategories` can be
        // dispatched with no categories.
        val categories =
            sharedViewModel.uiStateFlow.value.content.response?.items.orEmpty()

        // Example: status is `ContentState` and `first` is false, so it returns early with nothing
        // dispatched. If `first` is true, the reload happens even when content is already shown.
        if (viewModel.uiState.value.status is ContentState && !sharedViewModel.optionStateFlow.value.first) {
            return
        }

        // The view model is told to load before the login view model receives `RefreshEvent`.
        viewModel.dispatch(LoadCategories(categories))
        sharedViewModel.handleEvent(RefreshEvent())
    }
}
