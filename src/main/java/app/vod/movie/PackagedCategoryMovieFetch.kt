/*
 * Loads the movies of one VOD home category from its link and always returns a
 * PackagedVodCategory, never a failure type. A "content" reply fills the category from the mapped
 * list. A "message" reply stores the server's error in the shared errorMessage reference and
 * returns the repository's empty result, as does any other reply. PackagedCategoriesLoader starts
 * one instance per category after the first with async, all writing to the same reference.
 */
package app.vod.movie

import com.app.core.data.models.RemoteErrorResponse
import com.app.core.data.models.asDomainModel
import com.app.vod.core.data.models.movie.RemoteMovieListResponse
import com.app.vod.core.data.models.movie.asDomainModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.filter.VodHome
import app.vod2.PackagedVodCategory
import kotlin.collections.toList
import kotlin.jvm.internal.Ref

class PackagedCategoryMovieFetch(
    private val repository: MovieRepositoryImpl,
    private val category: VodHome,
    private val errorMessage: Ref.ObjectRef<String>
) {
    suspend operator fun invoke(): PackagedVodCategory {
        val content = repository.vodResponseService.getMovieResponse(category.link)

        if (content.has("content")) {
            val model = Gson()
                .fromJson<RemoteMovieListResponse>(content, object : TypeToken<RemoteMovieListResponse>() {}.type)
                .asDomainModel()

            // The id comes from the reply's name, but link is the one requested rather than
            // anything read from the reply.
            return PackagedVodCategory(
                id = model.name,
                link = category.link,
                items = model.content.toList(),
                nextPageLink = model.next
            )
        } else if (content.has("message")) {
            val message = Gson()
                .fromJson<RemoteErrorResponse>(content, object : TypeToken<RemoteErrorResponse>() {}.type)
                .asDomainModel().message

            // Shared with the loader, which reports the last error when nothing loaded
            errorMessage.element = message

            return MovieRepositoryImpl.EMPTY_RESULT
        } else {
            // Neither key leaves errorMessage untouched, so the loader's default "Failed to load
            // Movies" stays unless another category wrote a message.
            return MovieRepositoryImpl.EMPTY_RESULT
        }
    }
}
