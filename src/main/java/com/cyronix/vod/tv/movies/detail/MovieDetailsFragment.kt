/*
 * Shows one movie's details and wires its buttons and back handling. `MovieViewModel` is scoped to
 * the activity, so it is shared with other fragments in the same activity, such as the movie
 * player. `onViewReady` starts a data-store job, then registers a back callback, focuses and wires
 * the buttons, and finally starts two collection jobs. All three jobs run on the fragment's
 * `lifecycleScope` with `launchWhenStarted`. They therefore execute only while the fragment is at
 * least STARTED and suspend when it drops below.
 */
package com.cyronix.vod.tv.movies.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.cyronix.vod.tv.databinding.FragmentMovieDetailsBinding as MovieDetailsBinding
import app.movies.viewmodel.BindingFragment
import app.movies.viewmodel.CollectDataJob
import app.movies.viewmodel.CollectDetailsJob
import app.movies.viewmodel.BackPressCallback as DetailsBackPressedCallback
import app.movies.viewmodel.LoadDataStoreJob
import app.movies.viewmodel.MovieDetailsBindingInflater
import app.movies.viewmodel.MovieDetailsClickListener
import app.movies.viewmodel.MovieDetailsFragmentArgs
import app.movies.viewmodel.MovieViewModel
import com.app.core.domain.dataStore.AppDataStore
import com.bumptech.glide.RequestManager
import com.cyronix.vod.tv.shared.player.back_dispatcher.BackDispatcher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MovieDetailsFragment : BindingFragment<MovieDetailsBinding, MovieViewModel>(),
    BackDispatcher<MovieDetailsBinding> {

    @Inject
    lateinit var glide: RequestManager

    @Inject
    lateinit var dataStore: AppDataStore

    /**
     * The shared inflater instance is cast to the binding function type that the base class
     * expects.
     */
    override val bindingInflater = MovieDetailsBindingInflater.INSTANCE as (LayoutInflater, ViewGroup?, Boolean) -> MovieDetailsBinding

    override fun bindingInflater() = bindingInflater

    val viewModel by activityViewModels<MovieViewModel>()

    fun getMovieViewModel() = viewModel

    /**
     * The property is named `activityViewModel` but holds the navigation arguments. Its getter is
     * renamed so it does not clash with `getActivityViewModel()` on the next line.
     */
    @get:JvmName("getNavArgs") private val activityViewModel by navArgs<MovieDetailsFragmentArgs>()
    fun getActivityViewModel() = activityViewModel
    /**
     * Starts empty. No code here assigns it.
     */
    var movieId = ""

    override fun onViewReady() {

        lifecycleScope.launchWhenStarted(LoadDataStoreJob(this, null))

        binding.run {
            // The deep-link flag from the navigation arguments is passed as the first argument to
            // the back callback.
            val mainlyABTest =
                activityViewModel.fromDeepLink
            // Registered with the view lifecycle owner, so the callback is removed when
            // the fragment's view is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                DetailsBackPressedCallback(
                    mainlyABTest,
                    this@MovieDetailsFragment,
                    0
                )
            )


            // Gives the main button initial focus so key navigation starts there.
            binding.mainButton.requestFocus()


            // The same listener class serves both buttons. The trailing integer, 0 here and 1 for
            // `mainButton`, tells them apart.
            fab.setOnClickListener(MovieDetailsClickListener(this@MovieDetailsFragment, 0))
            // Extends the floating button so its label shows as well as its icon.
            fab.extend()
            binding.mainButton.setOnClickListener(MovieDetailsClickListener(this@MovieDetailsFragment, 1))
        }
        // These collection jobs are launched only after the back callback and click listeners are
        // attached.
        lifecycleScope.launchWhenStarted(
            CollectDetailsJob(
                this,
                null
            )
        )
        lifecycleScope.launchWhenStarted(CollectDataJob(this, null))
    }
}
