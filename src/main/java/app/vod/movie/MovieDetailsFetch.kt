/*
 * Fetches one movie's details through the repository's VOD service and turns the JSON reply into
 * an Outcome of Movie. The reply is judged by which key it carries: "id" gives Success with the
 * mapped domain movie, "message" gives Failure with the server's error text, and anything else
 * gives a fixed Failure. The scope-taking invoke lets the class serve as a suspending function
 * value and ignores its scope.
 */
package app.vod.movie

import com.app.core.data.models.RemoteErrorResponse
import com.app.core.data.models.asDomainModel
import com.app.vod.core.data.models.movie.RemoteMovie
import com.app.vod.core.data.models.movie.asDomainModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.movie.Movie
import app.result.Failure
import app.result.Outcome
import app.result.Success
import kotlinx.coroutines.CoroutineScope

class MovieDetailsFetch constructor(
    private val prefix: String,
    private val contentId: String,
    private val repository: MovieRepositoryImpl
) : suspend (CoroutineScope) -> Outcome<Movie> {
    // The fourth argument is the null continuation the Java caller passes.
    constructor(prefix: String, contentId: String, repository: MovieRepositoryImpl, unused: Any?) :
        this(prefix, contentId, repository)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke(): Outcome<Movie> {
        val result: Outcome<Movie>

        // Only an ampersand joins the parts, e.g. prefix "x?a=1" and contentId "42" give
        // "x?a=1&contentId=42".
        val link = "$prefix&contentId=${contentId}"
        val answer = repository.vodResponseService.getMovieDetails(link)
        // Checked before "message", so a reply holding both keys counts as success.
        if (answer.has("id")) {
            val remoteModel = Gson()
                .fromJson<RemoteMovie>(answer, object : TypeToken<RemoteMovie>() {}.type)
                .asDomainModel()

            result = Success(remoteModel, null)
        } else if (answer.has("message")) {
            result = Failure(
                Gson()
                    .fromJson<RemoteErrorResponse>(answer, object : TypeToken<RemoteErrorResponse>() {}.type)
                    .asDomainModel().message
            )
        } else {
            result = Failure("Unable to get movie details")
        }

        return result
    }
}
