package app.category.ui

import com.cyronix.live.tv.category.zina.ZinaCategoryFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest cancels handling of a state once a newer state arrives.
 */
private suspend fun ZinaCategoryFragment.observeChanges() {
    mainViewModel.uiStateFlow.collectLatest(CategoryStateCollector(this@observeChanges))
}
