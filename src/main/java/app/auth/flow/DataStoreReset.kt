package app.auth.flow

/**
 * Calls dataStore.saveHistory, then sets the dataStore token flag to false.
 */
internal suspend fun LoginViewModel.DataStoreReset() {
    dataStore.saveHistory()
    dataStore.setToken(false)
}
