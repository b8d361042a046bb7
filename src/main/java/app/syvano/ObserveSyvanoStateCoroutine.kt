/*
 * Sends the view model's category screen states to a list collector bound to this fragment,
 * keeping only the newest.
 */
package app.syvano

import app.category.state.CategoryScreenState
import com.cyronix.live.tv.category.syvano.SyvanoCategoryFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun SyvanoCategoryFragment.observeChanges() {
    viewModel.uiStateFlow.collectLatest(CategoryListCollector(this, null) as suspend (CategoryScreenState) -> Unit)
}
