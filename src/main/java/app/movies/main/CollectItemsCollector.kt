package app.movies.main

import app.vod2.VodItem

/**
 * Puts the continue-watching movies into their row at the top of the home (replacing it), or
 * removes the row when none is left. The second argument is the R8 lambda's completion (unused).
 */
class CollectItemsCollector(
    private val fragment: BaseMoviesFragment<*, *>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(items: Any?) {
        @Suppress("UNCHECKED_CAST")
        val list = items as List<VodItem>
        if (list.isNotEmpty()) fragment.updateContinueWatching(list) else fragment.removeContinueWatching()
    }
}
