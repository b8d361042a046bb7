/*
 * Plays the movie currently held in the activity-scoped `MovieViewModel`. Title, subtitles and
 * media URL are read from its `detailsState`. Heartbeats for the movie id are sent except when an
 * existing player is paused. `initListeners` writes the playback position back to the view model
 * once it exceeds 2000. `releasePlayer` seeks once to the stored `movieState` position when the
 * navigation arguments request it.
 */
package com.cyronix.vod.tv.movies.player

import android.view.KeyEvent
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.heartbeat2.ContentType
import app.heartbeat2.HeartbeatSender
import app.logging.AppLog
import app.movies.viewmodel.UpdateProgressEvent as UpdateMovieDetails
import app.movies.player.MoviePlayerFragmentArgs
import app.movies.viewmodel.MovieViewModel
import app.player2.PlayerBaseFragment
import app.player2.player
import app.player2.action.SetMediaUrl
import app.player2.action.SetSubtitles
import com.cyleto.zinatv.MainActivity

class MoviePlayerFragment : PlayerBaseFragment() {

    private val navArgs by navArgs<MoviePlayerFragmentArgs>()
    private val viewModel by activityViewModels<MovieViewModel>()

    override suspend fun onHeartbeatCheck(): Boolean {
        AppLog.d()
        // When there is no player yet, the pause check is skipped and a heartbeat is still sent.
        val player = getPlayerWrapper().player
        // Skip the heartbeat while playback is stopped
        if (player != null && !player.isPlaying()) {
            return false
        }
        return HeartbeatSender.sendHeartbeat(ContentType.MOVIES, navArgs.movieId)
    }

    override fun initViews() {
        // Subtitles are set only when the loaded movie has one; otherwise nothing is dispatched.
        viewModel.detailsState.value.movie?.subtitle?.let {
            getPlayerViewModel().onAction(SetSubtitles(it))
        }
    }

    override fun playMedia() {
        // `SetMediaUrl` is dispatched even when no movie or URL is present, using the `""`
        // fallback.
        getPlayerViewModel().onAction(SetMediaUrl(viewModel.detailsState.value.movie?.url ?: ""))
    }

    override fun initListeners() {
        // Without a player these defaults give position 0, so no update is sent. With a player,
        // position 1500 is skipped, while position 45000 with duration 90000 sends
        // `UpdateMovieDetails(45000, 90000)`.
        val duration = getPlayerWrapper().player?.duration ?: 1L
        val position = getPlayerWrapper().player?.currentPosition ?: 0L
        if (position > 2000L) {
            viewModel.onEvent(UpdateMovieDetails(position, duration))
        }
    }

    /**
     * Starts true and is cleared after the first call that passes the guard. This limits the seek
     * to once per fragment instance.
     */
    private var seekPending = true
    override fun releasePlayer() {
        // Both conditions are required: a prior seek, or a false `seek` argument, leaves the
        // method as a no-op.
        if (!seekPending || !navArgs.seek) return
        // `position` resolves on the movie-state receiver. If `movieState` is null, no seek
        // happens, but the flag is still cleared.
        viewModel.movieState.value?.apply {
            getPlayerWrapper().player?.seekTo(position)
        }
        seekPending = false
    }

    /**
     * Back presses while the controller is hidden, and all other keys, go to the base handler.
     */
    override fun dispatchKeyEvent(event: KeyEvent, activity: MainActivity): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed here only when the controller is visible, otherwise base handling
            // runs.
            if (binding.playerView.isControllerVisible) {
                binding.playerView.hideController()
                return true
            }
        }
        return super.dispatchKeyEvent(event, activity)
    }

    override fun bindPlayerView() {
        binding.titleText.text =
            viewModel.detailsState.value.movie?.name
        // Stores this fragment on the `HeartbeatSender` object, which holds it outside this
        // fragment's own state.
        HeartbeatSender.apiClient = this
        AppLog.d()
    }
}
