/*
 * Suspending wrapper that only runs the fragment's own loadSearchData.
 */
package app.search

suspend fun loadSearchCoroutine(fragment: SearchFragment<*>) {
    fragment.loadSearchData()
}
