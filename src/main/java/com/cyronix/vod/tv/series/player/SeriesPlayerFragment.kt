/*
 * Series player screen built on HiltFragmentBase: it puts the series title on the player view,
 * runs SeriesPlayerLoader once the view is started, and wires the prev and next buttons. Playback
 * is driven by sending SetPlaylist and PlayEpisode to the player view model, both taken from the
 * episode entry at the selected seasonPosition. The first releasePlayer call seeks to that entry's
 * saved position, guarded by autoPlayPending. Heartbeats go through HeartbeatSender only while the
 * series item has an id.
 */
package com.cyronix.vod.tv.series.player

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import databinding.PlayerViewBinding
import app.heartbeat2.ContentType
import app.heartbeat2.HeartbeatSender
import logging.AppLogger
import playerback.EventObserver
import app.player.EpisodeNavClickListener
import app.player.HiltFragmentBase
import app.player.SeriesPlayerLoader
import app.player2.PlayerViewModel
import app.player2.player
import playerevents.PlayEpisode
import playerevents.SetPlaylist
import app.series2.SeriesViewModel
import seriesevents.PlayRequested

@AndroidEntryPoint
class SeriesPlayerFragment : HiltFragmentBase() {
    /**
     * Scoped to the activity through activityViewModels, so its selection state outlives this
     * fragment and is shared with other fragments of the same activity.
     */
    @get:JvmName("seriesViewModel")
    val viewModel: SeriesViewModel by activityViewModels()

    /** The series view model as the episode buttons and the selection collector name it. */
    @get:JvmName("playerViewModel")
    val playerViewModel: SeriesViewModel get() = viewModel

    /** The player view model, as the episode buttons name it. */
    @JvmName("getViewModel")
    fun playerActions(): PlayerViewModel = getPlayerViewModel()

    /** The player view model, which the playlist and episode hooks send to. */
    private val sharedViewModel: PlayerViewModel get() = getPlayerViewModel()

    /**
     * Stays true until releasePlayer has seeked once; after that, further releasePlayer calls do
     * nothing.
     */
    @JvmField
    var autoPlayPending = true

    override fun bindPlayerView() {
        val playerView = binding
        requireActivity().onBackPressedDispatcher.addCallback(
            this@SeriesPlayerFragment,
            EventObserver(playerView, this@SeriesPlayerFragment),
        )

        val name = viewModel.item.value?.name
        playerView.playerTitle.text = name

        playerView.seriesItemsGroup.visibility = View.VISIBLE

        // The loader starts once the view lifecycle reaches STARTED and is suspended whenever that
        // lifecycle drops below it.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            SeriesPlayerLoader(this@SeriesPlayerFragment, playerView).load()
        }

        HeartbeatSender.apiClient = this@SeriesPlayerFragment
        AppLogger.d("Heartbeat : heartbeat started from series player content")
    }

    override fun onPostSetup() {
        val playerView = binding

        // Prev and next share one listener class, told apart only by the second argument (1 here,
        // 0 on next).
        playerView.prevButton.setOnClickListener(
            EpisodeNavClickListener(this@SeriesPlayerFragment, 1),
        )
        playerView.nextButton.setOnClickListener(
            EpisodeNavClickListener(this@SeriesPlayerFragment, 0),
        )
    }

    override fun sendPlaylist() {
        // seasonPosition indexes the episodes list directly, so it must lie within episodes.value
        // or the lookup throws.
        val seasonIndex = viewModel.episodeSelections.value.seasonPosition
        val playlist = viewModel.episodes.value[seasonIndex].playlist

        sharedViewModel.send(SetPlaylist(playlist))
    }

    override fun initObservers() {
        val state = viewModel.episodeSelections.value
        val seasonIndex = state.seasonPosition
        val seasons = viewModel.episodes.value
        val selectedSeason = seasons[seasonIndex]

        // PlayEpisode carries the link of the same indexed entry that sendPlaylist uses, so both
        // calls depend on the same seasonPosition.
        sharedViewModel.send(PlayEpisode(selectedSeason.link))
    }

    override fun initListeners() {
        val player = playerWrapper.player

        // Without a player the position falls back to 0, so nothing is sent. Past the 2000 ms
        // threshold, for example at 2500 ms of a 60000 ms episode, PlayRequested(2500, 60000)
        // reaches the series view model; at 1500 ms nothing is sent.
        val duration = player?.duration ?: 1L
        val currentPosition = player?.currentPosition ?: 0L

        if (currentPosition > 2000L) {
            viewModel.onEvent(PlayRequested(currentPosition, duration))
        }
    }

    /**
     * On the first call only, seeks the player to the saved position of the
     * currently selected item and clears [autoPlayPending].
     */
    override fun releasePlayer() {
        if (autoPlayPending) {
            val state = viewModel.episodeSelections.value
            val selectedIndex = state.seasonPosition
            val items = viewModel.episodes.value
            val selectedItem = items[selectedIndex]

            playerWrapper.player?.seekTo(selectedItem.position)

            autoPlayPending = false
        }
    }

    override fun onControllerVisibilityChanged(visibility: Boolean) {
        val playerView = binding
        val seriesItemsGroup = playerView.seriesItemsGroup

        seriesItemsGroup.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    /**
     * Returns false when there is no item id, or when a player exists but is not playing. A null
     * player does not block the send, and the result is whatever sendHeartbeat returns.
     */
    override suspend fun onHeartbeatCheck(): Boolean {
        val id = viewModel.item.value?.id ?: return false
        AppLogger.d("Heartbeat : heartbeat sent from series player content: $id")
        val player = playerWrapper.player
        if (player != null && !player.isPlaying) return false

        return HeartbeatSender.sendHeartbeat(ContentType.TV_SHOW, id)
    }
}
