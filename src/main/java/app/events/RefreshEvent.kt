package app.events

import app.auth.event.ClearAuth
import app.event.AuthEvent

/**
 * Sent by the movies home once it has asked for its rows again: the sign-in view model's first
 * option flag (reload the movie rows) goes back to false.
 */
@Suppress("FunctionName")
fun RefreshEvent(): AuthEvent = ClearAuth
