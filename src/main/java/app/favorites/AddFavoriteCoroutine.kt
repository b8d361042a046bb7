/*
 * Asks the logger's response service, cast to ResponseService, to add the id to favorites, and
 * returns the converted reply in a SuccessResult.
 */
package app.favorites

import app.response.FavoriteResponse
import com.app.core.data.network.services.ResponseService
import logging.Logger2
import result.SuccessResult

suspend fun addFavoriteCoroutine(logger: Logger2, id: String): SuccessResult<FavoriteResponse> {
    val responseService = logger.responseService as ResponseService
    val remoteResponse = responseService.addToFavorite(id)
    return SuccessResult(remoteResponse.asDomainModel(), null)
}
