/*
 * Waits 200 milliseconds and then rebuilds the fragment's categories through refreshCategories.
 */
package app.categories

import kotlinx.coroutines.delay

class DelayedRefresh(
    private val fragment: CategoryFragment
) {
    suspend fun load() {
        delay(200)
        fragment.refreshCategories()
    }
}
