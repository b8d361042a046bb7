package app.tv.grid

import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.recyclerview.widget.RecyclerView

/**
 * Watches the selection in a VOD grid: when a card of the grid's last row (the last [kind] + 7
 * items; kind 0 for the 7-column grids) is selected, [onNearEnd] asks for the next page.
 */
class GridEventListener(private val kind: Int, private val onNearEnd: () -> Any?) : OnChildViewHolderSelectedListener() {
    override fun onChildViewHolderSelected(
        parent: RecyclerView,
        child: RecyclerView.ViewHolder?,
        position: Int,
        subposition: Int,
    ) {
        val count = parent.adapter?.itemCount ?: return
        if (position >= 0 && position >= count - (kind + 7)) onNearEnd()
    }
}
