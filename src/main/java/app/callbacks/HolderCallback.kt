package app.callbacks

import app.tv.home.RowViewHolder

/**
 * A home row's callback to its card adapter (kind 1, the one VodRowAdapter builds; the R8 hub
 * UiActionHandler's kind 1): the card at the remembered focus is selected in the row's card list,
 * which takes the focus.
 */
class HolderCallback(val kind: Int, val target: Any?) {
    fun handle(position: Any?) {
        val pos = position as Int
        (target as RowViewHolder).binding.containerView.run {
            setSelectedPosition(pos)
            requestFocus()
        }
    }
}
