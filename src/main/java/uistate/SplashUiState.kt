package uistate

/** The splash screen's own state; the sign-in's states (LoginViewModel) drive what it shows. */
class SplashUiState
