/*
 * Loads every home category of series concurrently and bundles the results into a single Result.
 * load starts one task for the first category through FirstEntryMapper and one network task for
 * each of the others. It waits for all of them and succeeds only if some category has items;
 * otherwise it reports the last error message recorded by any task.
 */
package app.vod.series

import com.app.core.data.models.RemoteErrorResponse
import com.app.core.data.models.asDomainModel
import com.app.vod.core.data.models.series.RemoteSeriesListResponse
import com.app.vod.core.data.models.series.asDomainModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.filter.VodHome
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import result.ErrorResult
import result.Result
import result.SuccessResult
import app.vod2.PackagedVodCategory

internal class CategorySeriesLoader(
    private val homeCats: List<VodHome>,
    private val repository: SeriesRepositoryImpl,
) {
    /**
     * Tasks are launched in the caller's scope, and awaitAll returns their values in launch order,
     * so the list lines up with homeCats, with the first category at index 0.
     */
    suspend fun load(scope: CoroutineScope): Result<List<PackagedVodCategory>> {
        // Shared by all tasks: a "message" response overwrites it, so whichever task writes last
        // decides the text, and the default remains when no task saw a message.
        var errorMessage = "Failed to load Series"
        val tasks = mutableListOf<Deferred<PackagedVodCategory>>()
        tasks.add(scope.async { FirstEntryMapper(homeCats, null).invokeSuspend(Unit) as PackagedVodCategory })
        // Index 0 is skipped here because its task was already added above; every other category
        // is fetched by its link.
        homeCats.mapIndexedNotNull { index, homeCat -> if (index != 0) homeCat else null }
            .forEach { cat ->
                tasks.add(
                    scope.async {
                        val json = repository.vodResponseService.getSeriesResponse(cat.link)
                        when {
                            // The response shape is decided by key presence: "content" means a
                            // series list, "message" an error body, and anything else yields an
                            // empty category.
                            json.has("content") -> {
                                val response = asDomainModel(
                                    Gson().fromJson<RemoteSeriesListResponse>(
                                        json,
                                        object : TypeToken<RemoteSeriesListResponse>() {}.type
                                    )
                                )
                                // The link doubles as categoryId, and next carries the URL for
                                // loading further pages.
                                PackagedVodCategory(
                                    category = response.name,
                                    categoryId = cat.link,
                                    items = response.content.toList(),
                                    nextUrl = response.next
                                )
                            }

                            json.has("message") -> {
                                errorMessage = asDomainModel(
                                    Gson().fromJson<RemoteErrorResponse>(
                                        json,
                                        object : TypeToken<RemoteErrorResponse>() {}.type
                                    )
                                ).message
                                // Failed categories still occupy their slot as an empty category,
                                // so one failure does not drop the others; with four categories
                                // where only the first has items, all four are returned.
                                SeriesRepositoryImpl.EMPTY_CATEGORY
                            }

                            else -> {
                                SeriesRepositoryImpl.EMPTY_CATEGORY
                            }
                        }
                    }
                )
            }
        // awaitAll rethrows the first exception from any task, so a thrown network error ends load
        // instead of producing an ErrorResult.
        val categories = tasks.awaitAll()
        // All categories are returned as long as at least one of them has items
        return if (categories.filter { category -> category.items.isNotEmpty() }.isNotEmpty()) {
            SuccessResult(categories)
        } else {
            ErrorResult(errorMessage)
        }
    }
}
