package app.common

import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import com.app.core.data.models.RemoteFavoriteResponse
import com.app.core.data.network.services.ResponseService

/**
 * The series repository's remote favourites helper (not a logger): the two VodRepository calls the
 * repository hands it, each a GET of the favourite URL the caller built (add first, then delete,
 * as the use case holds its two gateways).
 */
class Logger2(val responseService: ResponseService) {
    suspend fun fetchSeriesDetails(url: String): Result<RemoteFavoriteResponse> =
        responseService.addToFavorite(url)?.let { SuccessResult(it) }
            ?: ErrorResult("Failed to add to favorites")

    suspend fun searchSeries(url: String): Result<RemoteFavoriteResponse> =
        responseService.deleteFromFavorite(url)?.let { SuccessResult(it) }
            ?: ErrorResult("Failed to remove from favorites")
}
