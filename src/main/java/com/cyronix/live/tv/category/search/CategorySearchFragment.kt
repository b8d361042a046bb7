/*
 * Lets the user narrow the category list with an on-screen keyboard. onCreate seeds the
 * fragment-scoped CategorySearchViewModel with the categories held in the activity-wide
 * AppViewModel response and creates the adapter. onViewReady hands the adapter and callbacks to
 * the keyboard view, shows the seeded list, and starts SearchResultsCollector for the view's
 * lifetime.
 */
package com.cyronix.live.tv.category.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import categorysearch.CategoryAdapter
import categorysearch.CategorySearchViewModel
import categorysearch.SearchBaseFragment
import categorysearch.SearchCallback
import categorysearch.CategorySearchState
import categorysearch.SearchResultsCollector
import com.bumptech.glide.Glide
import filters.FiltersState
import dagger.hilt.android.AndroidEntryPoint
import keyboardui.KeyboardCallback
import layouts.CategorySearchBinding
import shared.AppViewModel

@AndroidEntryPoint
class CategorySearchFragment : SearchBaseFragment<CategorySearchBinding, CategorySearchViewModel>() {

    /**
     * Scoped to this fragment; onCreate overwrites its state every time it runs.
     */
    val viewModel by viewModels<CategorySearchViewModel>()

    private val searchSharedViewModel by activityViewModels<AppViewModel>()

    lateinit var categoryAdapter: CategoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null category list becomes empty, so the state and adapter always get a list.
        val categories = searchSharedViewModel.uiStateFlow.value.response.category ?: emptyList<Any?>()
        val mutableViewState = viewModel.mutableViewState
        // Keeps the current filtersState and replaces only the two lists, both starting as the
        // same full list.
        mutableViewState.value =
            CategorySearchState(mutableViewState.value.filtersState, categories, categories)
        val requestManager = Glide.with(requireContext())
        // Built in onCreate, so the same adapter is reattached if the view is recreated.
        categoryAdapter = CategoryAdapter(requestManager, SearchCallback(this, 0))
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> CategorySearchBinding
        get() = CategorySearchBinding::inflate

    override fun createViewModel() = viewModel

    override fun onViewReady() {
        // The keyboard takes focus first so remote input starts with typing.
        binding.keyboard.requestFocus()
        val categories = viewModel.viewState.value.categories
        with(binding) {
            keyboard.bindLists(
                categoryAdapter,
                LinearLayoutManager(requireContext()),
                true,
                emptyList(),
                emptyList(),
                KeyboardCallback(6),
                { SearchCallback(this@CategorySearchFragment, 1)(FiltersState(it)) }
            )
            // Shows the full seeded list before the collector delivers any results.
            categoryAdapter.submitList(categories)
            // This collector runs in viewLifecycleOwner's lifecycleScope, so
            // it follows the view's lifetime rather than the fragment's.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted(SearchResultsCollector(this@CategorySearchFragment, null))
        }
    }
}
