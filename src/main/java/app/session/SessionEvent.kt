package app.session

import app.event.AuthEvent
import app.auth.event.Retry

/** The sign-in view model's events under the names the live screens send them. */
object SessionEvent {
    /** Signs in again (the view model's Retry: its first task), which renews the session. */
    @JvmField
    val REFRESH: AuthEvent = Retry
}
