/*
 * Loads a movie list for a query through the repository's VOD service and turns the JSON reply
 * into an Outcome of MovieListResponse. A reply with "content" is parsed as
 * RemoteMovieListResponse and mapped to the domain list, a reply with "message" becomes Failure
 * carrying the server's error text, and any other reply becomes a fixed Failure. The scope-taking
 * invoke lets the class be passed as a suspending function value and ignores its scope.
 */
package app.vod.movie

import com.app.core.data.models.RemoteErrorResponse
import com.app.core.data.models.asDomainModel
import com.app.vod.core.data.models.movie.RemoteMovieListResponse
import com.app.vod.core.data.models.movie.asDomainModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import app.movie.MovieListResponse
import app.result.Failure
import app.result.Outcome
import app.result.Success
import kotlinx.coroutines.CoroutineScope

class MovieListResponseFetch constructor(
    private val repository: MovieRepositoryImpl,
    private val query: String
) : suspend (CoroutineScope) -> Outcome<MovieListResponse> {
    // The third argument is the null continuation the Java caller passes.
    constructor(repository: MovieRepositoryImpl, query: String, unused: Any?) : this(repository, query)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke(): Outcome<MovieListResponse> {
        val result: Outcome<MovieListResponse>
        // The query goes to the service exactly as given, with nothing appended.
        val answer: JsonObject = repository.vodResponseService.getMovieResponse(query)
        // Content wins over message when a reply has both keys.
        if (answer.has("content")) {
            val content = Gson()
                .fromJson<RemoteMovieListResponse>(answer, object : TypeToken<RemoteMovieListResponse>() {}.type)
                .asDomainModel()
            result = Success(content, null)
        } else if (answer.has("message")) {
            val message = Gson()
                .fromJson<RemoteErrorResponse>(answer, object : TypeToken<RemoteErrorResponse>() {}.type)
                .asDomainModel().message
            result = Failure(message)
        } else {
            result = Failure("Failed to load Movies")
        }
        return result
    }
}
