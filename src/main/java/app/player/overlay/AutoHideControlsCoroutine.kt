package app.player.overlay

import android.view.View
import androidx.appcompat.widget.n1_2
import ui.PlayerLayout
import action.PlayerAction
import kotlinx.coroutines.delay

/*
 * Hides the list overlay after 20 seconds, unless the player is in TIME_SHIFT mode.
 * Holds the layout in n1_2.a and the ChannelListController in n1_2.b.
 */
suspend fun n1_2.autoHideControls() {
    // If this coroutine is cancelled during the wait, nothing is hidden.
    delay(20 * 1000L) // 20 seconds
    val controller = this.b as ChannelListController
    if (controller.currentState.value != PlayerAction.TIME_SHIFT) {
        val binding = this.a as PlayerLayout
        binding.listPanel.visibility = View.GONE
        binding.menuGroup.visibility = View.GONE
        // hideList sets OPEN_LIST, and the next line replaces it, so the final state is CLEAR.
        controller.hideList()
        controller.setState(PlayerAction.CLEAR)
    }
}
