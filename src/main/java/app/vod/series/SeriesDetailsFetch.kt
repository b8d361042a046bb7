/*
 * Fetches the details of one series and maps the JSON reply to a Result. The reply's keys decide
 * the outcome: a body with "id" parses into a Series, one with "message" becomes an ErrorResult
 * carrying the server's text, and anything else gets a fixed error.
 */
package app.vod.series

import com.app.core.data.models.RemoteErrorResponse
import com.app.core.data.models.asDomainModel
import com.app.vod.core.data.models.series.RemoteSeries
import com.app.vod.core.data.models.series.asDomainModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.model.Series
import result.ErrorResult
import result.Result
import result.SuccessResult

internal class SeriesDetailsFetch(
    private val baseUrl: String,
    private val series: String,
    private val repository: SeriesRepositoryImpl,
) {

    suspend fun fetch(): Result<Series> {
        // The series value is joined with '&' and no encoding, so baseUrl is expected to already
        // contain a query string.
        val mUrl = "$baseUrl&contentId=$series"
        val json = repository.vodResponseService.getSeriesDetails(mUrl)
        return when {
            // "id" is checked first, so a body holding both "id" and "message" counts as success.
            json.has("id") -> {
                SuccessResult(
                    asDomainModel(
                        Gson().fromJson<RemoteSeries>(
                            json,
                            object : TypeToken<RemoteSeries>() {}.type
                        )
                    )
                )
            }

            json.has("message") -> {
                val message =
                    asDomainModel(
                        Gson().fromJson<RemoteErrorResponse>(
                            json,
                            object : TypeToken<RemoteErrorResponse>() {}.type
                        )
                    ).message
                ErrorResult(message)
            }

            else -> {
                ErrorResult("Unable to get series details")
            }
        }
    }
}
