/*
 * Replaces the stored login key, sets the token flag, restores the previous response in uiState,
 * then calls retryLoad.
 */
package app.auth.flow

import app.response.Response2
import logging.Logger2

internal suspend fun LoginViewModel.SessionCleanupFlow(
    keyLoginEnc: String?,
    keyLogin: String,
    previousResponse: Response2,
) {
    dataStore.removeKey(keyLoginEnc)
    Logger2.log()
    keyLoginPrefs.save(keyLogin)
    dataStore.setToken(true)
    uiState.value = uiState.value.copy(response = previousResponse)
    retryLoad()
}
