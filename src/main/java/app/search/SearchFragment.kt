/*
 * Base for a search screen that shows results in a five-column grid and passes list, filter and
 * header events to hooks its subclasses supply. onCreate builds the adapter once per fragment
 * instance from glideRequests and listScrollHandler, so both must be available by then.
 * onViewReady then runs setupLayout, binds the grid with the filter lists, starts a
 * KeyboardFilterWatcher and launches loadSearchData in the view lifecycle scope. Header actions
 * and key presses are handled by the final overrides at the end.
 */
package app.search

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.auth.flow.LoginViewModel
import app.event.ChangeTimeEvent
import app.event.HeaderEventTypes
import app.filter.FilterLists
import app.fragment.BaseFragment
import androidx.lifecycle.ViewModel as BaseViewModel
import androidx.lifecycle.lifecycleScope
import app.list.ImageListAdapter
import com.app.core.domain.event.header.ActionHeaderEvent
import com.app.core.presentation.main.event.header.ActionEventListener
import com.bumptech.glide.RequestManager
import com.cyleto.zinatv.MainActivity
import app.time.TimeConfig
import databinding.SearchBinding
import logging.AppLogger
import kotlinx.coroutines.launch
import model.FilterOption
import navigation.NavigationTarget

abstract class SearchFragment<VM : BaseViewModel> : BaseFragment<SearchBinding, VM>(), ActionEventListener {
    /**
     * Final, so every subclass inflates the same SearchBinding layout.
     */
    final override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> SearchBinding = SearchBinding::inflate

    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var searchAdapter: ImageListAdapter
    /**
     * Read once in onCreate to build the adapter.
     */
    abstract val glideRequests: RequestManager

    /**
     * Runs first in onViewReady, before the grid is bound.
     */
    abstract fun setupLayout()
    /**
     * Receives retryLastList when the quaternary header event arrives.
     */
    abstract val actionRouter: LoginViewModel
    abstract val itemClickHandler: (Any?) -> Unit
    abstract val listScrollHandler: (Any?) -> Unit
    abstract val emptyStateAction: () -> Unit

    /** The result list's end is near: the next page is asked. */
    abstract val nextPageRequest: () -> Unit

    /** The keyboard's language and genre choice (the chosen options' ids). */
    abstract val filterChange: (language: String, genre: String) -> Unit

    // The series search (SeriesSearchFragment) names its parts so; its Hilt base
    // (app.tv.dispatch.InjectableFragment) hands them on as the parts above.
    abstract var glide: RequestManager
    abstract val onRetry: (String) -> Unit
    abstract val onSearchTextChanged: (String) -> Unit
    abstract fun setupSearchUi()

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // glideRequests and listScrollHandler are read here, so subclasses must have them ready
        // when onCreate runs.
        searchAdapter = ImageListAdapter(glideRequests, listScrollHandler)

        parent = this
    }

    final override fun onViewReady() {
        setupLayout()
        val layoutManager = GridLayoutManager(requireContext(), 5)
        // filterIsInstance drops entries that are not FilterOption, and the same filtered lists go
        // to both bindLists and the watcher.
        val filters = FilterLists.filters.filterIsInstance<FilterOption>()
        val subFilters = FilterLists.subFilters.filterIsInstance<FilterOption>()

        binding.listContainer.bindLists(
            searchAdapter,
            layoutManager,
            false,
            filters,
            subFilters,
            nextPageRequest,
            itemClickHandler
        )
        // Started only after the container has been bound with these lists.
        KeyboardFilterWatcher(binding.listContainer, filters, subFilters, filterChange).watch()
        // The load runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed and does not hold up onViewReady.
        viewLifecycleOwner.lifecycleScope.launch {
            loadSearchCoroutine(this@SearchFragment)
        }
    }

    /**
     * Secondary and primary events are ignored, tertiary finishes the hosting activity, and
     * quaternary retries the last list through actionRouter.
     */
    final override fun onActionEvent(event: ActionHeaderEvent) {
        when (event) {
            HeaderEventTypes.quaternary -> actionRouter.retryLastList(NavigationTarget.HEADER_ACTION)
            HeaderEventTypes.secondary -> {}
            HeaderEventTypes.primary -> {}
            HeaderEventTypes.tertiary -> requireActivity().finish()
            is ChangeTimeEvent -> {
                // The global offset accumulates: starting from 0, events with times 30 and 15
                // leave it at 45.
                TimeConfig.timeOffset += event.time.toLong()
            }
        }
    }

    final override fun dispatchKeyEvent(event: KeyEvent, activity: MainActivity): Boolean {
        binding.listContainer.listViewScrollState
        AppLogger.logger.log()
        // While the list is still scrolling the key is consumed; otherwise the base handles it and false is returned.
        return if (binding.listContainer.listViewScrollState != 0) {
            true
        } else {
            super.dispatchKeyEvent(event, activity)
            false
        }
    }
    /**
     * Called through loadSearchCoroutine each time onViewReady runs.
     */
    abstract suspend fun loadSearchData()
}
