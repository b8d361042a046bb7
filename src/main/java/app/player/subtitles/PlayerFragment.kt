package app.player.subtitles

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import app.dialog.BaseDialogFragment
import app.player.events.PlayerSubtitles
import app.player.state.PlayerState
import app.player2.PlayerBaseFragment
import app.player2.PlayerViewModel

/**
 * The VOD player's subtitle dialog (its subtitle button): lists the subtitles of the played video,
 * "No Subtitle" first, with the current one checked; a choice goes to the player
 * ([SubtitleSelectedAction]) and closes the dialog.
 */
class PlayerFragment : BaseDialogFragment() {

    private val player: PlayerViewModel
        get() = (requireParentFragment() as PlayerBaseFragment).getPlayerViewModel()

    /** The player's subtitles, which take the choice. */
    val subtitles: PlayerSubtitles get() = PlayerSubtitles(player)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val state = player.stateFlow.value as PlayerState
        val select = SubtitleSelectedAction(this)
        return AlertDialog.Builder(requireContext())
            .setTitle("Subtitles")
            .setSingleChoiceItems(state.subtitles.map { it.language }.toTypedArray(), state.subtitles.indexOf(state.currentSubtitle)) { _, which ->
                select(state.subtitles[which])
            }
            .create()
    }

    /** DialogFragment's dismissInternal (its R8 name): closes the dialog. */
    @Suppress("UNUSED_PARAMETER")
    fun Z(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }
}
