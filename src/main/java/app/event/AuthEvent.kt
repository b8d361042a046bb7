package app.event

/** What a screen asks of the sign-in view model (see app.auth.event). */
interface AuthEvent
