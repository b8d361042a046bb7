package mainevent

/**
 * The server's "refresh" header action as the VOD screens send it to the sign-in view model: sign
 * in again from the start (what the account screen sends for the same action).
 */
typealias NavigateEvent = app.auth.event.Retry
