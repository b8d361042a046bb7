/*
 * Supplies a base search screen with movie-specific handlers, all backed by this fragment's own
 * view model. Typing a query and retrying both call loadVods, and a clicked result navigates to
 * movie details by its id. onSearch renders every state the view model emits. onViewReady loads
 * the navigation argument's query only while the current load state is not Success, so a screen
 * that already has results does not fetch them again.
 */
package com.cyronix.vod.tv.movies.search

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.RequestManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import moviesearch.BaseSearchFragment
import moviesearch.MoviesSearchFragmentArgs
import resource.Success
import searchmodel.MoviesSearchViewModel
import shared.SharedViewModel
import app.vod2.VodItem
import vodlist.loadVods

@AndroidEntryPoint
class MoviesSearchFragment : BaseSearchFragment<MoviesSearchViewModel>() {

    @Inject
    lateinit var glide: RequestManager

    override fun provideGlide(): RequestManager = glide

    /**
     * Scoped to this fragment, so its state lasts as long as the fragment and is not shared with
     * other screens.
     */
    val viewModel: MoviesSearchViewModel by viewModels()

    private val sharedViewModel: SharedViewModel by activityViewModels()

    private val args: MoviesSearchFragmentArgs by navArgs()

    private val itemClickListener: (VodItem) -> Unit = { vod ->
        findNavController().navigate(MoviesSearchFragmentDirections.toMovieDetails(vod.id))
    }

    /**
     * A retry reloads the query the screen was opened with, not the last query typed.
     */
    private val onRetryAction: () -> Unit = {
        loadVods(viewModel, args.query)
    }

    private val onQueryChange: (String) -> Unit = { query ->
        loadVods(viewModel, query)
    }

    override fun getOnQueryChangeHandler(): (String) -> Unit {
        return onQueryChange
    }

    override fun getRequestOwner(): SharedViewModel {
        return sharedViewModel
    }

    override fun getItemClick(): (VodItem) -> Unit {
        return itemClickListener
    }

    override fun getOnRetry(): () -> Unit = onRetryAction

    override suspend fun onSearch() {
        // collectLatest cancels a render still suspended when a newer state arrives.
        viewModel.state.collectLatest { state ->
            render(state)
        }
    }

    override fun onViewReady() {
        if (viewModel.state.value.loadState !is Success) {
            loadVods(viewModel, args.query)
        }
    }

}
