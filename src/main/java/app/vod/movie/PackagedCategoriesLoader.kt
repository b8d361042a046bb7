package app.vod.movie

import kotlin.collections.List
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.CoroutineScope
import app.filter.VodHome
import app.result.Failure
import app.result.Outcome
import app.result.Success
import app.vod2.PackagedVodCategory

class PackagedCategoriesLoader(
    private val categories: List<VodHome>,
    private val repository: MovieRepositoryImpl
) : suspend (CoroutineScope) -> Outcome<List<PackagedVodCategory>> {
    // The third argument is the null continuation the Java caller passes.
    constructor(categories: List<VodHome>, repository: MovieRepositoryImpl, unused: Any?) : this(categories, repository)

    override suspend fun invoke(scope: CoroutineScope): Outcome<List<PackagedVodCategory>> {
        // Concurrent fetches may each overwrite this, and the last write is reported. The default
        // stays when none report.
        val error = Ref.ObjectRef<String>()
        error.element = "Failed to load Movies"

        // The first slot is always loaded from the whole category list; every other category is fetched on its own
        val requests = arrayListOf<Deferred<PackagedVodCategory>>(
            scope.async {
                BuildSubtitleResultSuspend(
                    categories, null
                ).invokeSuspend(Unit) as PackagedVodCategory
            }
        )
        // Index 0 is skipped because the first async already fills that slot, so requests stay in
        // category order.
        categories.forEachIndexed { index, vodHome ->
            if (index != 0) {
                requests.add(
                    scope.async {
                        PackagedCategoryMovieFetch(
                            repository = repository,
                            category = vodHome,
                            errorMessage = error
                        ).invoke()
                    }
                )
            }
        }

        // awaitAll throws the first failure instead of returning partial results.
        val movies = requests.awaitAll()
        val filled = movies.filter { it.items.isNotEmpty() }

        // Succeeds with every category as long as at least one has items
        return if (filled.isNotEmpty()) {
            // Empty categories stay in the list so positions match categories. For example, with 3
            // categories and one filled, all 3 are returned.
            Success(movies, null)
        } else {
            Failure(error.element)
        }
    }
}
