package common

import app.favorites.FavoriteRequest
import app.response.MediaType

/**
 * Base of the series screens' events (events.*), handed to SeriesViewModel.handleEvent; A is the kind
 * of id the events carry, B the item they act on.
 */
abstract class TimeConfig<A, B>

/** Sends this id's favourite request of [type] and [action] through [send] (see FavoriteRequest). */
suspend fun String.sendRequest(type: MediaType, action: String, send: suspend (String) -> Unit) =
    FavoriteRequest.performAction(this, type, action, send)
