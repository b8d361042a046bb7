/*
 * Fetches from repository for the redeem request and casts the result to Response2.
 */
package app.auth.flow

import app.response.Response2

internal suspend fun LoginViewModel.RedeemResponseFetcher(input: String): Response2 =
    this.repository.fetchResponse(input) as Response2
