/*
 * Series search screen: it feeds text changes into SearchViewModel.search and collects the view
 * model's state into a SeriesSearchEventCollector. When the screen opens on a non-Empty event, it
 * resets the search. Its empty-state action finishes the whole activity.
 */
package com.cyronix.vod.tv.series.search

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.auth.flow.LoginViewModel
import com.bumptech.glide.RequestManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import app.tv.dispatch.InjectableFragment
import searchbase.SeriesSearchArgs
import app.tv.dispatch.SeriesSearchEventCollector
import searchstate.Empty
import seriessearch.SearchViewModel

@AndroidEntryPoint
class SeriesSearchFragment : InjectableFragment<SearchViewModel>() {
    val searchViewModel: SearchViewModel by viewModels()
    override val actionRouter: LoginViewModel by activityViewModels()
    val source: SeriesSearchArgs by navArgs()

    override val emptyStateAction: () -> Unit = {
        requireActivity().finish()
    }
    override val onRetry: (String) -> Unit = { query ->
        searchViewModel.resetSearch(query)
    }
    /**
     * Copies the current searchState with only the query changed, keeping its other fields, and
     * runs the new search under the nav-arg source.
     */
    override val onSearchTextChanged: (String) -> Unit = { query ->
        searchViewModel.search(source.source, searchViewModel.state.value.searchState.copy(query = query))
    }

    override suspend fun loadSearchData() {
        // collectLatest cancels the collector's work on a state as soon as a newer state arrives.
        searchViewModel.state.collectLatest(SeriesSearchEventCollector(this@SeriesSearchFragment)::collect)
    }

    override fun setupSearchUi() {
        if (searchViewModel.state.value.screenEvent !is Empty) {
            searchViewModel.resetSearch(source.source)
        }
    }

    // required services
    @Inject
    override lateinit var glide: RequestManager
}
