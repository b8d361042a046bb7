package uistate

import app.vod2.SharedVodModel
import com.app.vod.core.presentation.viewModel.utils.CardPosition
import com.app.vod.core.presentation.viewModel.utils.Event

/**
 * A VOD home screen's state (app.vod.ListViewModel): the item the header shows ([current]), the
 * focused item ([selected]), the focused row ([index]) and card ([position]), and the load state.
 */
data class UiState(
    @JvmField val current: SharedVodModel,
    @JvmField val selected: SharedVodModel,
    @JvmField val index: Int,
    @JvmField val position: CardPosition,
    @JvmField val loadState: Event,
) {
    /** The load state, as the home screens read it. */
    val status: Event get() = loadState

    /** The focused card, as the key handling reads it (selection.position is its row). */
    val selection: CardPosition get() = position

    /** The focused card, as the home rows read it (VodCardAdapter; VodRowAdapter reads the field). */
    val focusedCard: CardPosition get() = position

    @JvmField
    val focusedPosition: CardPosition = position

    companion object {
        /**
         * Copy in the form the Java view model calls it: a set bit of [mask] keeps the current value
         * of that field (bit 0 current, 1 selected, 2 index, 3 position, 4 load state).
         */
        @JvmStatic
        fun copy(
            state: UiState,
            current: SharedVodModel?,
            selected: SharedVodModel?,
            index: Int,
            position: CardPosition?,
            loadState: Event?,
            mask: Int,
        ) = UiState(
            if (mask and 1 != 0) state.current else current!!,
            if (mask and 2 != 0) state.selected else selected!!,
            if (mask and 4 != 0) state.index else index,
            if (mask and 8 != 0) state.position else position!!,
            if (mask and 16 != 0) state.loadState else loadState!!,
        )
    }
}
