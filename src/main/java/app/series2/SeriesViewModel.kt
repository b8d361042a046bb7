/*
 * Holds the state of a series details screen as read-only state flows and drives that state from
 * UI events. A SeasonChanged event loads the series details, then its seasons through loadSeasons,
 * which shows the first season's episodes and then reads the saved progress through
 * loadSeriesDetails. applyProgressUpdates copies that progress onto the loaded episodes and
 * switches the screen to ContentState. The selection indexes live in one SelectionState, which the
 * play path reads to choose the season and episode whose progress is saved. Loads run in
 * viewModelScope on the provided dispatcher, so their results arrive after the call that starts
 * them returns.
 */
package app.series2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.Episode
import app.model.EpisodeList
import app.model.ItemList
import app.model.Series
import app.response.MediaType
import app.series.usecase.SeriesUseCase
import com.app.core.domain.utils.DispatcherProvider
import com.app.vod.core.domain.repositories.series.SeriesRepository
import common.TimeConfig
import common.sendRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import events.DeleteRequested
import events.EpisodeIndexChanged
import events.EpisodeProgress
import events.FavoriteToggled
import events.PlayRequested
import events.SeasonChanged
import events.SeasonSelected
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import result.ErrorResult
import result.SuccessResult
import app.seriesstate.SelectionState
import timber.log.Timber
import uistate.ContentState
import uistate.Error
import uistate.Event
import uistate.EventLoading

@HiltViewModel
class SeriesViewModel @Inject constructor(
    val useCase: SeriesUseCase,
    private val dispatcher: DispatcherProvider,
    private val seriesRepo: SeriesRepository
) : ViewModel() {

    /**
     * Loaded seasons. Season indexes from the selection, the play path and applyProgressUpdates
     * all point into this list.
     */
    private val _seasonsFlow = MutableStateFlow<List<EpisodeList>>(emptyList())
    val seasonsFlow = _seasonsFlow.asStateFlow()

    /**
     * Episodes of the season now shown. A season switch replaces the list as a whole; it holds the
     * same Episode objects as the matching season in seasonsFlow.
     */
    private val _episodesFlow = MutableStateFlow<List<Episode>>(emptyList())
    val episodesFlow = _episodesFlow.asStateFlow()

    /**
     * seasonId records the id loadSeasons last fetched for, and seasonIndex and episodeIndex
     * record the user's choice.
     */
    private val _selectionState = MutableStateFlow<SelectionState>(SelectionState())
    val selectionFlow = _selectionState.asStateFlow()

    private val _seriesFlow = MutableStateFlow<Series?>(null)
    val seriesFlow = _seriesFlow.asStateFlow()

    /**
     * Saved progress as the repository returns it, kept apart from seriesFlow. It is null when
     * nothing was read or the read failed.
     */
    private val _playbackFlow = MutableStateFlow<Series?>(null)
    val playbackFlow = _playbackFlow.asStateFlow()

    /**
     * Starts as EventLoading. It becomes ContentState once progress is applied, or Error when a
     * seasons or details load fails.
     */
    private val _uiFlow = MutableStateFlow<Event>(EventLoading)
    val uiFlow = _uiFlow.asStateFlow()

    /**
     * Reads the saved progress and then applies it. applyProgressUpdates runs even after an error,
     * so with the progress cleared the screen still reaches ContentState.
     */
    fun loadSeriesDetails(seriesId: String) {
        Timber.d("")
        viewModelScope.launch(dispatcher.getDispatcher()) {
            val result = seriesRepo.getSeriesProgress(seriesId)
            when (result) {
                is ErrorResult -> _playbackFlow.update { null }
                is SuccessResult -> _playbackFlow.update { result.data as Series? }
            }
            // Runs in the same coroutine after the update, so it sees the progress just stored.
            applyProgressUpdates()
        }
    }

    fun loadSeasons(seriesId: String) {
        Timber.d("")
        val selection = selectionFlow.value
        val currentSeasons = seasonsFlow.value
        // Seasons are already loaded for this id, so there is no fetch and only the progress is
        // read again.
        if (selection.seasonId == seriesId && currentSeasons.isNotEmpty()) {
            seriesFlow.value?.id?.let { loadSeriesDetails(it) }
        } else {
            viewModelScope.launch(dispatcher.getDispatcher()) {
                val seasonsResult = useCase.seriesSeasonsUseCase.repository.getSeriesSeasons(seriesId)
                when (seasonsResult) {
                    is SuccessResult -> {
                        // Recorded before the items are set, so a later call with the same id and
                        // a non-empty list takes the short path above.
                        _selectionState.update { it.copy(seasonId = seriesId) }
                        val seasons = seasonsResult.data as ItemList?
                        seasons?.let {
                            // While no series is loaded the update keeps null, so only the seasons
                            // and episode flows change.
                            _seriesFlow.update { series ->
                                series?.copy(seasonList = it.items)
                            }
                            _seasonsFlow.value = it.items
                            // An empty season list leaves the episode list with its earlier value.
                            if (it.items.isNotEmpty()) {
                                _episodesFlow.value = it.items[0].episodes
                            }
                        }
                        // Also reached when data is null, so progress is still read when no
                        // seasons were set.
                        seriesFlow.value?.id?.let { loadSeriesDetails(it) }
                    }

                    is ErrorResult -> {
                        // A failed seasons load leaves the seasons and episode flows unchanged and
                        // only shows the error.
                        _uiFlow.update {
                            Error(seasonsResult.message ?: "Failed to get series seasons")
                        }
                    }
                }
            }
        }
    }

    /**
     * Dispatches each screen event. Only SeasonChanged, FavoriteToggled, DeleteRequested and
     * PlayRequested start coroutines; the selection events change state before returning.
     */
    fun handleEvent(event: TimeConfig<String, Series>) {
        when (event) {
            is SeasonChanged -> {
                Timber.d("")
                _uiFlow.update { EventLoading }
                // For an id other than the shown series, every state is cleared first, so no old
                // seasons or progress show while the new series loads.
                if (event.seasonId != seriesFlow.value?.id) {
                    Timber.d("")
                    _uiFlow.update { EventLoading }
                    _seasonsFlow.value = emptyList()
                    _episodesFlow.value = emptyList()
                    _selectionState.value = SelectionState()
                    _seriesFlow.update { null }
                    _playbackFlow.update { null }
                }
                Timber.d("")
                val currentSeries = seriesFlow.value
                // After the reset above, this holds only when the ids matched. In that case the
                // stored season is passed to loadSeasons instead of fetching the details again.
                if (currentSeries != null && currentSeries.id == event.seasonId) {
                    loadSeasons(currentSeries.season)
                    return
                } else {
                    viewModelScope.launch(dispatcher.getDispatcher()) {
                        val result = seriesRepo.getSeriesDetails(
                            event.seriesId,
                            event.seasonId
                        )
                        when (result) {
                            is ErrorResult -> _uiFlow.update {
                                Error(
                                    result.message ?: "Failed to get Series Details"
                                )
                            }

                            is SuccessResult -> {
                                val series = result.data as Series?
                                _seriesFlow.update { series }
                                // The fetched series' season starts loadSeasons, which in turn
                                // reads the progress. A null series or season stops the chain with
                                // the screen still loading.
                                series?.season?.let { loadSeasons(it) }
                            }
                        }
                    }
                }
            }

            is EpisodeProgress -> {
                Timber.d("")
                // Only this event sets seasonIndex. SeasonSelected changes only the shown
                // episodes, so selectSeason and resumePlayback send both.
                _selectionState.value = _selectionState.value.copy(seasonIndex = event.value)
            }

            is SeasonSelected -> {
                Timber.d("")
                // An index at or past the list size changes nothing.
                seasonsFlow.value.let { seasons ->
                    if (event.index < seasons.size) {
                        _seasonsFlow.value.let { seasons ->
                            _episodesFlow.value = seasons[event.index].episodes
                        }
                    }
                }
            }

            is EpisodeIndexChanged -> {
                Timber.d("")
                // Stored as given, without checking it against the shown episodes; the play path
                // checks it later.
                _selectionState.value = _selectionState.value.copy(episodeIndex = event.index)
            }

            is FavoriteToggled -> {
                viewModelScope.launch(dispatcher.getDispatcher()) {
                    event.seriesId.toggleFavorite(this@SeriesViewModel)
                }
            }

            is DeleteRequested -> {
                viewModelScope.launch(dispatcher.getDispatcher()) {
                    event.seriesId.sendRequest(
                        MediaType.SERIES,
                        "delete"
                    ) { episodeId ->
                        val result =
                            useCase.deleteFromFavoriteUseCase.repository.deleteFromFavorites(
                                episodeId
                            )

                        // Only success changes state: loading, then isFavorite false, then
                        // content. An error leaves everything as it was.
                        when (result) {
                            is ErrorResult -> {
                            }

                            is SuccessResult -> {
                                _uiFlow.update { EventLoading }
                                _seriesFlow.update { it?.copy(isFavorite = false) }
                                _uiFlow.update { ContentState() }
                            }
                        }
                    }
                }
            }

            is PlayRequested -> {
                viewModelScope.launch(dispatcher.getDispatcher()) {
                    // Without a loaded series nothing is saved.
                    if (seriesFlow.value != null) {
                        val series = seriesFlow.value!!
                        val seasons = seasonsFlow.value
                        val selectionState =
                            selectionFlow.value
                        // An index outside the loaded lists saves nothing. The episode is taken
                        // from the currently shown episode list.
                        val season = seasons.getOrNull(selectionState.seasonIndex) ?: return@launch
                        val episodes = episodesFlow.value
                        val episode = episodes.getOrNull(selectionState.episodeIndex) ?: return@launch
                        // Example: seasonIndex 1 and episodeIndex 2 save the second loaded season
                        // with the third shown episode, together with the event's start and end
                        // times.
                        seriesRepo.saveProgress(
                            series,
                            season, episode, event.startTime, event.endTime
                        )
                    }
                }
            }
        }
    }


    /*
     * The details screen's names (com.cyronix.vod.tv.series.detail.SeriesDetailsFragment) for the
     * events above, as its click callbacks and collector send them (SeriesDetailsCallback,
     * SeriesDetailsCollector).
     */

    /** Opens the series [seriesId], its details asked on the series-list URL [listUrl]. */
    fun loadDetails(listUrl: String, seriesId: String) = handleEvent(SeasonChanged(listUrl, seriesId))

    /**
     * Reads the saved progress of the shown series again, once its seasons are there (before, the
     * seasons' load reads it: the progress is copied onto the seasons, by index).
     */
    fun refreshProgress() {
        if (seasonsFlow.value.isEmpty()) return
        seriesFlow.value?.id?.let { loadSeriesDetails(it) }
    }

    /** Shows the season [seasonNumber] from its first episode. */
    fun selectSeason(seasonNumber: Int) {
        // All three events run synchronously. Afterwards the selection points at episode index 0
        // of seasonNumber, and, when seasonNumber is in range, the shown list is that season's
        // episodes.
        handleEvent(EpisodeIndexChanged(0))
        handleEvent(EpisodeProgress(seasonNumber))
        handleEvent(SeasonSelected(seasonNumber))
    }

    /** The [episode] of the shown season is the one played. */
    fun playEpisode(episode: Episode) = handleEvent(EpisodeIndexChanged(episode.episodeNumber - 1))

    /** The add request went through: the shown series is a favourite (the delete path's updates, set). */
    fun favoriteAdded() {
        // Same loading-then-content sequence as the delete path, with isFavorite set to true. It
        // does nothing to the flag while no series is loaded.
        _uiFlow.update { EventLoading }
        _seriesFlow.update { it?.copy(isFavorite = true) }
        _uiFlow.update { ContentState() }
    }

    /** Selects the last watched episode: the highest episode of the highest season saved. */
    fun resumePlayback() {
        // Takes the highest season number, then the highest episode within that season. For
        // example, saved seasons 1 and 3, with episodes 2 and 5 in season 3, give season 3 and
        // episode index 4.
        val season = playbackFlow.value?.seasonList?.maxByOrNull { it.number }
        val episode = season?.episodes?.maxByOrNull { it.episodeNumber }
        // The season number is used directly as an index into the loaded seasons, as in
        // applyProgressUpdates. Without saved progress both indexes fall back to 0.
        val seasonIndex = season?.number ?: 0
        handleEvent(EpisodeProgress(seasonIndex))
        handleEvent(EpisodeIndexChanged(episode?.let { it.episodeNumber - 1 } ?: 0))
        handleEvent(SeasonSelected(seasonIndex))
    }


    /* The same states and events under the names the details screen's Java collectors read. */
    @JvmField val selection = StateRef(selectionFlow)
    /**
     * JvmField exposes each of these as a public Java field with no getter.
     */
    @JvmField val series = StateRef(seriesFlow)
    @JvmField val watchedSeries = StateRef(playbackFlow)
    @JvmField val seasons = StateRef(seasonsFlow)
    @JvmField val episodes = StateRef(episodesFlow)

    /**
     * Same as handleEvent, under the name the Java callers use.
     */
    fun onEvent(event: TimeConfig<String, Series>) = handleEvent(event)

    // Copies the saved position and duration of each episode onto the loaded seasons.
    private fun applyProgressUpdates() {
        Timber.d("")
        // Null progress skips the copy but still ends in ContentState.
        playbackFlow.value?.let { apiSeries ->
            apiSeries.seasonList?.forEach { progressSeason ->
                progressSeason.episodes.forEach { progressEp ->
                    val localSeason = seasonsFlow.value.getOrNull(progressSeason.number) ?: return@forEach
                    val localEpisode =
                        localSeason.episodes.getOrNull(progressEp.episodeNumber - 1) ?: return@forEach
                    // Changes the Episode objects in place. The flows keep the same lists, so
                    // collectors get no new value from this copy; the values are read when the
                    // screen redraws after the update below.
                    localEpisode.position = progressEp.position
                    localEpisode.duration = progressEp.duration
                }
            }
        }
        Timber.d("")
        _uiFlow.update { ContentState() }
    }
}
