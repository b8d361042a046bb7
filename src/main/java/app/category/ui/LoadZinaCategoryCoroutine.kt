/*
 * Sends the view model's category screen states to a collector bound to this fragment.
 */
package app.category.ui

import app.category.state.CategoryScreenState
import com.cyronix.live.tv.category.zina.ZinaCategoryFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ZinaCategoryFragment.observeChanges() {
    // collectLatest cancels the handling of an older state once a newer state arrives.
    viewModel.uiStateFlow.collectLatest(CategoryStateCollector(this@observeChanges, null) as suspend (CategoryScreenState) -> Unit)
}
