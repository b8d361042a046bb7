/*
 * Fetches from repository for the login request and casts the result to Response2.
 */
package app.auth.flow

import app.response.Response2

internal suspend fun LoginViewModel.ResponseFetcher(input: String): Response2 =
    this.repository.fetchResponse(input) as Response2
