package com.app.vod.core.presentation.viewModel.utils

/**
 * Load state of a VOD screen: loading, nothing found, content shown, or an error with its text.
 */
sealed class Event

object EventLoading : Event()

object EventEmpty : Event()

class ContentState : Event()

/**
 * message is shown on the screen; cause is the text handed to the error toast.
 */
class Error(@JvmField val message: String, @JvmField val cause: String = message) : Event()

/**
 * Focused card: row of the category, column of the card in it.
 */
data class CardPosition(@JvmField val row: Int, @JvmField val column: Int) {
    /** The row, as the home screen's key handling reads it (selection.position). */
    val position: Int get() = row

    /** Row and card, as a home row's card adapter reads them (VodCardAdapter). */
    val listIndex: Int get() = row
    val itemIndex: Int get() = column
}
