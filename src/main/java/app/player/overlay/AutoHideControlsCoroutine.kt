package app.player.overlay

import android.view.View
import action.PlayerAction
import kotlinx.coroutines.delay

/*
 * Hides the list overlay after 20 seconds, unless the player is in TIME_SHIFT mode.
 */
suspend fun ChannelListController.autoHideControls() {
    // If this coroutine is cancelled during the wait, nothing is hidden.
    delay(20 * 1000L) // 20 seconds
    val controller = this
    if (controller.currentState.value != PlayerAction.TIME_SHIFT) {
        val binding = this.binding
        binding.listPanel.visibility = View.GONE
        binding.menuGroup.visibility = View.GONE
        // hideList sets OPEN_LIST, and the next line replaces it, so the final state is CLEAR.
        controller.hideList()
        controller.setState(PlayerAction.CLEAR)
    }
}
