package app.vod

import androidx.lifecycle.LifecycleCoroutineScope
import app.vod2.SharedVodModel
import event.PrimaryItemEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/*
 * Names the VOD home tasks use for things that exist under other names.
 */

/** The flow behind a view model's state holder: the StateFlow itself. */
val <T> StateFlow<T>.flow: StateFlow<T> get() = this

/** Starts the home screen's collectors (LoadAutoPlayTask) in this scope. */
fun LifecycleCoroutineScope.launchInLifecycle(task: LoadAutoPlayTask): Job = launch { task.run(this) }

/** The trailer preview became visible: the preview layer over the artwork (VodFadeAction kind 0). */
@Suppress("FunctionName")
fun PlaybackStartAction(fragment: BaseVodFragment<*, *>) = VodFadeAction(fragment, 0)

/** The trailer preview stopped or failed: the artwork back over it (VodFadeAction kind 1). */
@Suppress("FunctionName")
fun PlaybackEndAction(fragment: BaseVodFragment<*, *>) = VodFadeAction(fragment, 1)

/** The focused item becomes the current one (the header shows it). */
@Suppress("FunctionName")
fun VodSwitchEvent(item: SharedVodModel) = PrimaryItemEvent(item)

/** The trailer player (the controller's ExoPlayer), as the home screen asks for it. */
fun app.player.controls.MediaPlayerController.getPlayer() = player

/** Plays a trailer: the controller's fade-in playback of the URL. */
suspend fun app.player.controls.MediaPlayerController.playTrailer(url: String) = playUrl(url)
