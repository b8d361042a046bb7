/*
 * Applies a successful authentication response to the UI state, runs processConfig on it, then
 * signals completion.
 */
package app.auth.flow

import app.response.Response2
import logging.Logger2

internal suspend fun LoginViewModel.LoginSessionAction(
    response: Response2,
    onDone: () -> Unit,
) {
    // A null movie or series in the response keeps the value already in uiState.
    val defaultMovie = response.movie ?: this.uiState.value.movie
    val defaultSeries = response.series ?: this.uiState.value.series
    this.uiState.value = this.uiState.value.copy(
        response = response,
        movie = defaultMovie,
        series = defaultSeries
    )
    // processConfig runs after uiState holds the new response.
    this.processConfig(response)

    onDone()
    Logger2.log()
}
