package app.shared

import app.auth.event.Retry
import app.event.AuthEvent

/** The VOD grid screens' requests to the sign-in view model: the server's "refresh" header action signs in again. */
object SharedEvent {
    @JvmField
    val HEADER_ACTION: AuthEvent = Retry
}
