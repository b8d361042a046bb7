package playerback

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import databinding.PlayerViewBinding

/**
 * Back on a player screen: hides the player's controls while they show; otherwise it leaves the
 * screen the usual way.
 */
class EventObserver(private val binding: PlayerViewBinding, private val fragment: Fragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (binding.playerView.isControllerVisible) {
            binding.playerView.hideController()
            return
        }
        isEnabled = false
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
