package shared

import app.auth.flow.LoginViewModel
import app.event.AuthEvent

/**
 * The VOD screens' name for the activity's sign-in view model (as AppViewModel): it holds the
 * main server reply, and takes the screens' requests.
 */
typealias SharedViewModel = LoginViewModel

/** Hands a screen's request to the sign-in view model. */
fun LoginViewModel.sendEvent(event: AuthEvent) = handleEvent(event)
