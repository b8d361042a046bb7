package com.cyronix.vod.tv.series.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.movies.viewmodel.BackPressCallback
import com.app.core.domain.dataStore.AppDataStore
import com.app.core.domain.event.header.ActionHeaderEvent
import com.app.core.presentation.main.event.header.ActionEventListener
import com.bumptech.glide.RequestManager
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.cyronix.vod.tv.shared.player.back_dispatcher.BackDispatcher
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentBinding
import app.event.ChangeTimeEvent
import app.event.HeaderEventTypes
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mainevent.NavigateEvent
import seriesadapter.EpisodesAdapter
import seriesadapter.SeasonsAdapter
import app.series2.BaseSeriesDetailsFragment
import app.series2.SeriesDetailsFragmentArgs
import app.series2.SeriesDetailsLoader
import events.FavoriteToggled
import app.series2.SeriesDetailsCallback
import kotlinx.coroutines.CoroutineScope
import app.series2.SeriesViewModel as SeriesDetailsViewModel
import shared.SharedViewModel
import shared.sendEvent

@AndroidEntryPoint
class SeriesDetailsFragment : BaseSeriesDetailsFragment<FragmentBinding, SeriesDetailsViewModel>(),
    ActionEventListener, BackDispatcher<FragmentBinding> {

    private val bindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBinding =
        FragmentBinding::inflate

    /**
     * Activity-scoped, so details state is shared with other fragments in the activity and
     * outlives this view.
     */
    val viewModel: SeriesDetailsViewModel by activityViewModels()

    private val sharedViewModel: SharedViewModel by activityViewModels()

    val args: SeriesDetailsFragmentArgs by navArgs()

    private var contentJob: Job? = null
    private var pendingSeriesId: String = ""

    @Inject
    lateinit var glide: RequestManager

    @Inject
    lateinit var dataStore: AppDataStore

    @JvmField var firstRun = true

    lateinit var seasonsAdapter: SeasonsAdapter
    lateinit var episodesAdapter: EpisodesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initListeners reads both adapters, so they must be assigned before it runs; reading a
        // lateinit property before assignment throws.
        episodesAdapter = EpisodesAdapter { episode ->
            SeriesDetailsCallback(this, 0).invoke(episode)
        }
        // The season adapter receives the view model as well as the click callback.
        seasonsAdapter = SeasonsAdapter(viewModel) { season ->
            viewModel.selectSeason(season)
            // The episode row then shows the chosen season's episodes (SeriesDetailsCallback's season branch).
            episodesAdapter.submitItems(viewModel.episodes.value)
        }
        // Header events go to onActionEvent below.
        actionEventListener = this
    }

    override fun onResume() {
        super.onResume()
        // Progress is refreshed every time onResume runs, and lifecycleScope cancels the refresh when the
        // fragment is destroyed.
        lifecycleScope.launch {
            viewModel.refreshProgress()
        }
    }

    override fun createViewModel() = viewModel

    /** The view model as the screen's Java collectors and callbacks name it. */
    fun getDetailsViewModel() = viewModel

    /** The screen's arguments as its collectors and callbacks name them. */
    fun getPreferences() = args

    /** The job started after each content state (SeriesDetailsCollector). */
    @JvmField var seriesDetails: Job? = null

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentBinding {
        return bindingFactory
    }

    override fun initListeners() {
        val backEnabled = args.backEnabled
        requireActivity().onBackPressedDispatcher.addCallback(this, BackPressCallback(backEnabled, this, 1))
        val binding = requireBinding()
        binding.seasonsList.adapter = seasonsAdapter
        binding.episodesList.adapter = episodesAdapter

        val fab: ExtendedFloatingActionButton = binding.playButton
        fab.extend()
        fab.setOnClickListener {
            viewModel.resumePlayback()
            // The player opens on the episode to resume, as an episode's click opens it (SeriesDetailsCallback case 0).
            viewModel.episodes.value.getOrNull(viewModel.selection.value.episodeIndex)?.let { SeriesDetailsCallback(this, 0).invoke(it) }
        }
        // The favourite button adds the series to the favourites, or removes it when it is one.
        binding.actionFavorite.setOnClickListener { viewModel.handleEvent(FavoriteToggled(args.seriesId)) }
        // Details load after both lists have adapters, so arriving data has somewhere to render.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.loadDetails(dataStore.getAllSettings().orEmpty(), args.seriesId)
        }
        // The screen's collectors (SeriesDetailsLoader) show what the view model loads.
        @Suppress("UNCHECKED_CAST")
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(SeriesDetailsLoader(this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onActionEvent(event: ActionHeaderEvent) {
        when (event) {
            is ChangeTimeEvent -> {}
            HeaderEventTypes.primary -> {}
            HeaderEventTypes.secondary -> {}
            HeaderEventTypes.tertiary -> {
                requireActivity().finish()
            }

            HeaderEventTypes.quaternary -> {
                // Navigation is sent through the activity-scoped SharedViewModel instead of being
                // handled in this fragment.
                sharedViewModel.sendEvent(NavigateEvent)
            }
        }
    }

}
