package app.loader

import com.app.core.domain.dataStore.AppDataStore
import com.app.core.domain.repositories.ResponseRepository

/** The sign-in view model's repository and store, kept together. */
class ResponseLoader(val repository: ResponseRepository, val dataStore: AppDataStore)
