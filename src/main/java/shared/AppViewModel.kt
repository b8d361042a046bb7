package shared

/** The screens' name for the activity's sign-in view model, which holds the main server reply. */
typealias AppViewModel = app.auth.flow.LoginViewModel
