package authevent

import app.auth.event.Retry
import app.event.AuthEvent

/** The splash's name for the sign-in events: Start signs in from the start (LoginViewModel's Retry). */
object LoginEvent {
    @JvmField
    val Start: AuthEvent = Retry
}
