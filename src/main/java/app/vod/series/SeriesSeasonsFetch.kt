/*
 * Loads the seasons of a series from a URL and wraps the reply in a Result. The presence of a
 * "season" key selects parsing into an ItemList, a "message" key yields an ErrorResult with the
 * server's text, and any other reply yields a fixed error.
 */
package app.vod.series

import com.app.core.data.models.RemoteErrorResponse
import com.app.core.data.models.asDomainModel
import com.app.vod.core.data.models.series.RemoteSeasonResponse
import com.app.vod.core.data.models.series.asDomainModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.model.ItemList
import result.ErrorResult
import result.Result
import result.SuccessResult

internal class SeriesSeasonsFetch(
    private val repository: SeriesRepositoryImpl,
    private val url: String
) {

    suspend fun fetch(): Result<ItemList> {
        val json = repository.vodResponseService.getSeriesSeasonsResponse(url)
        return when {
            // The "season" key takes priority, so a reply with both keys is treated as data, and
            // an empty JSON object falls to the final branch.
            json.has("season") -> {
                val seasons = asDomainModel(
                    Gson().fromJson<RemoteSeasonResponse>(
                        json,
                        object : TypeToken<RemoteSeasonResponse>() {}.type
                    )
                )
                SuccessResult(seasons)
            }

            // The error body goes through the same domain mapping as the other fetches, and only
            // its message reaches the caller.
            json.has("message") -> {
                val error = asDomainModel(
                    Gson().fromJson<RemoteErrorResponse>(
                        json,
                        object : TypeToken<RemoteErrorResponse>() {}.type
                    )
                )
                ErrorResult(error.message)
            }

            else -> ErrorResult("Failed to load Seasons")
        }
    }
}
