package navigation

/** The search screen's name for the VOD screens' requests to the sign-in view model. */
typealias NavigationTarget = app.shared.SharedEvent
