package app.list

import event.ResetEvent

/**
 * An event for a VOD home row list (app.vod.ListViewModel.handleEvent): new items, the current or
 * the selected item, the focused row index or card position, or a reset of the selection.
 */
abstract class ListEvent {
    companion object {
        /** Sent when a home screen is created: it starts with no item selected. */
        @JvmField
        val LOAD: ListEvent = ResetEvent
    }
}
