/*
 * Fetches one page of a series list from a URL and turns the JSON reply into a Result. A reply
 * containing "content" parses into a SeriesListResponse, one with "message" becomes an ErrorResult
 * with that text, and any other shape becomes a fixed failure message.
 */
package app.vod.series

import com.app.core.data.models.RemoteErrorResponse
import com.app.core.data.models.asDomainModel
import com.app.vod.core.data.models.series.RemoteSeriesListResponse
import com.app.vod.core.data.models.series.asDomainModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.model.SeriesListResponse
import result.ErrorResult
import result.Result
import result.SuccessResult

internal class SeriesListFetch(
    private val repository: SeriesRepositoryImpl,
    private val url: String
) {

    suspend fun fetch(): Result<SeriesListResponse> {
        val json = repository.vodResponseService.getSeriesResponse(url)
        return when {
            // Checked before "message", so a body carrying both keys is parsed as a list.
            json.has("content") -> {
                // The TypeToken subclass records the full generic type, and Gson reads the
                // already-parsed JSON tree directly instead of a string.
                val series = asDomainModel(
                    Gson().fromJson<RemoteSeriesListResponse>(
                        json,
                        object : TypeToken<RemoteSeriesListResponse>() {}.type
                    )
                )
                SuccessResult(series)
            }

            // Only the error's message is kept; any other fields of the error body are dropped.
            json.has("message") -> {
                val error = asDomainModel(
                    Gson().fromJson<RemoteErrorResponse>(
                        json,
                        object : TypeToken<RemoteErrorResponse>() {}.type
                    )
                )
                ErrorResult(error.message)
            }

            else -> {
                ErrorResult("Failed to load Series")
            }
        }
    }
}
