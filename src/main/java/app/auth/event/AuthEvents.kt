package app.auth.event

import app.event.AuthEvent

/** Sign in again from the start. */
object Retry : AuthEvent

/** Sign in, then run [onSuccess] or [onFailure]. */
class Launch(val onSuccess: () -> Unit, val onFailure: () -> Unit) : AuthEvent

/** Back to idle (the update is being installed). */
object Reset : AuthEvent

object ClearAuth : AuthEvent

object ClearToken : AuthEvent
