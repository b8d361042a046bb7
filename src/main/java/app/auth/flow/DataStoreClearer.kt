/*
 * Passes null to dataStore.getString, stores the session via saveAutoCode, then calls retryLoad.
 */
package app.auth.flow

import app.response.Response2

internal suspend fun LoginViewModel.DataStoreClearer(session: Response2) {
    dataStore.getString(null)
    saveAutoCode(session)
    retryLoad()
}
