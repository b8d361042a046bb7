package app.syvano

import com.cyronix.live.tv.category.syvano.SyvanoCategoryFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest cancels handling of a state once a newer state arrives.
 */
private suspend fun SyvanoCategoryFragment.observeChanges() {
    mainViewModel.uiStateFlow.collectLatest(CategoryListCollector(fragment = this))
}
