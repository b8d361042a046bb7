/*
 * Asks the logger's response service, cast to ResponseService, to remove the id from favorites,
 * and returns the converted reply in a SuccessResult.
 */
package app.favorites

import app.response.FavoriteResponse
import com.app.core.data.network.services.ResponseService
import logging.Logger2
import result.SuccessResult

suspend fun deleteFavoriteCoroutine(logger: Logger2, id: String): SuccessResult<FavoriteResponse> {
    val responseService = logger.responseService as ResponseService
    val remoteResponse = responseService.deleteFromFavorite(id)
    return SuccessResult(remoteResponse.asDomainModel(), null)
}
