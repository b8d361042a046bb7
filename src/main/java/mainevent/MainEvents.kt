package mainevent

/**
 * The server's "refresh" header action as the VOD screens send it to the sign-in view model: sign
 * in again from the start (what the account screen sends for the same action).
 */
typealias NavigateEvent = app.auth.event.Retry

/**
 * Sent by the series home once it has asked for its rows again (as the movies home's RefreshEvent):
 * the sign-in view model's first option flag (reload the rows) goes back to false.
 */
@Suppress("FunctionName")
fun EmptyEvent(): app.event.AuthEvent = app.auth.event.ClearAuth
