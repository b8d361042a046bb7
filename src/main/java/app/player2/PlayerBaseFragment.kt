package app.player2

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.dialog.BaseDialogFragment
import app.player3.PlaybackController
import com.cyleto.heartbeat.domain.model.HeartbeatAction
import com.cyleto.heartbeat.presentation.HeartbeatCallback
import com.cyleto.zinatv.MainActivity
import databinding.PlayerViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The shared VOD player screen (movies and series): inflates the player layout, owns the player
 * view model and the playback controller, wires the subtitle and resize buttons and the controller
 * visibility, and calls the hooks its subclasses fill in. Position is saved through
 * initListeners() on pause and stop; the heartbeat worker asks onHeartbeatCheck() while it runs.
 */
abstract class PlayerBaseFragment : Fragment(), HeartbeatCallback {

    private var _binding: PlayerViewBinding? = null
    val binding: PlayerViewBinding get() = _binding!!

    private val playerModel: PlayerViewModel by viewModels()

    private lateinit var controller: PlaybackController

    /** The playback controller (built with the view); [getPlayerWrapper] for Java and the movie player. */
    @get:JvmName("playerWrapper")
    val playerWrapper: PlaybackController get() = controller

    fun getPlayerWrapper(): PlaybackController = controller

    /** Resize-mode toast state, built on first use. */
    @JvmField
    val lazyBinding: Lazy<Any> = lazy(PlayerActionCallable(this, 0) as () -> Any)

    /** The subtitle dialog (the subtitle button opens it). */
    @JvmField
    var analyticsTracker: BaseDialogFragment? = app.player.subtitles.PlayerFragment()

    fun getPlayerViewModel(): PlayerViewModel = playerModel

    /** The activity that shows the resize toasts. */
    fun getHostActivity(): AppCompatActivity = requireActivity() as AppCompatActivity

    abstract fun bindPlayerView()

    abstract fun initListeners()

    /** Called on each READY state (PlayerReadyHandler); the screens seek once to the saved position. */
    abstract fun releasePlayer()

    open fun initViews() {}

    open fun playMedia() {}

    open fun onPostSetup() {}

    open fun sendPlaylist() {}

    open fun initObservers() {}

    open fun onControllerVisibilityChanged(visibility: Boolean) {}

    open fun dispatchKeyEvent(event: KeyEvent, activity: MainActivity): Boolean = false

    override suspend fun onHeartbeatCheck(): Boolean = false

    override fun onHeartbeatAction(action: HeartbeatAction) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PlayerBindingInflater.inflater.invoke(inflater, container, false) as PlayerViewBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        controller = PlaybackController(
            requireContext(),
            PlayerReadyHandler(this),
            PlayerActionCallable(this, 3) as () -> Unit,
        )
        binding.playerView.player = playerWrapper.player
        binding.playerView.setControllerVisibilityListener(PlayerVisibilityListener(binding, this))
        binding.subtitleButton.setOnClickListener(SubtitleClickListener(this, 0))
        binding.resizeButton.setOnClickListener(SubtitleClickListener(this, 1))
        bindPlayerView()
        initViews()
        onPostSetup()
        sendPlaylist()
        initObservers()
        playMedia()
        @Suppress("UNCHECKED_CAST")
        viewLifecycleOwner.lifecycleScope.launch(block = PlayerLaunchCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onPause() {
        super.onPause()
        PlayerActionCallable(this, 1).invoke()
    }

    override fun onDestroyView() {
        PlayerActionCallable(this, 2).invoke()
        super.onDestroyView()
        _binding = null
    }
}
