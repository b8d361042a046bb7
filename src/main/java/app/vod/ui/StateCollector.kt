/*
 * Collects the fragment's view-model state flow and hands each state to a UiStateUpdater;
 * collectLatest cancels an unfinished update when a newer state arrives.
 */
package app.vod.ui

import app.vod2.VodItem
import kotlinx.coroutines.flow.collectLatest
import braradex.VodViewModel

class StateCollector<T : VodItem, VM : VodViewModel>(
    private val fragment: VodBaseFragment<T, VM>
) {
    suspend operator fun invoke() {
        val state = fragment.createViewModel().getState()
        val updater = UiStateUpdater(fragment)
        state.collectLatest { updater.emit(it) }
    }
}
