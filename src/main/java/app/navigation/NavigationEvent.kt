package app.navigation

import app.auth.event.Retry
import app.event.AuthEvent

/** Navigation requests a screen hands to LoginViewModel: VOD (server header "refresh") loads the config again. */
object NavigationEvent {
    @JvmField
    val VOD: AuthEvent = Retry
}
