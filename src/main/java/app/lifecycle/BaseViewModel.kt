package app.lifecycle

/** The search screen's name for the view models' base. */
typealias BaseViewModel = androidx.lifecycle.ViewModel
