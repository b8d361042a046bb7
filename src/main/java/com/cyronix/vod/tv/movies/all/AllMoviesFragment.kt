/*
 * Lists the movies of one category in a grid fed by `HomeViewModel`. Incoming movies are converted
 * with `toVodModels()` and handed to the adapter. Selecting an item through `showError` navigates
 * to the stream-type screen with that item's id. `clear` reloads the list for the category link
 * passed in the navigation arguments.
 */
package com.cyronix.vod.tv.movies.all

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.home.HomeViewModel
import app.movie.Movie
import app.movies.all.AllMoviesFragmentArgs
import app.movies.all.FragmentAllVodInflater
import app.movies.all.HiltFragment
import app.navigation.AllMoviesFragmentDirections
import app.vod2.SharedVodModel
import app.vod2.toVodModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AllMoviesFragment :
    HiltFragment<Movie, HomeViewModel>() {

    private val navArgs by navArgs<AllMoviesFragmentArgs>()

    override fun bindingInflater() = FragmentAllVodInflater.INSTANCE

    /**
     * The JVM getter name is renamed because the default `getViewModel()` would clash with the
     * override below, which has the same signature.
     */
    @get:JvmName("homeViewModel") private val viewModel: HomeViewModel by viewModels()
    override fun getViewModel(): ViewModel = viewModel

    override fun setItems(items: List<Movie>) {
        vodAdapter.submitList(items.toVodModels())
    }

    override fun showError(vod: SharedVodModel) {
        // The second argument is always `false` from this screen.
        findNavController().navigate(AllMoviesFragmentDirections.toStreamType(vod.id, false))
    }

    override fun clear() {
        // Reloads from `navArgs.categoryLink`, with `false` as the second argument, rather than
        // emptying the adapter directly.
        viewModel.loadItems(navArgs.categoryLink, false)
    }

}
