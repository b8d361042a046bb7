/*
 * After 500 ms, if the view model's selected and current ids differ, passes this task's selection
 * to the switcher and to the view model.
 */
package app.vod

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import uistate.UiState

class VodSwitchTask(private val owner: BaseVodFragment<*, *>, private val vod: UiState) {
    suspend fun run() {
        delay(500L)
        // Checked after the delay, so if current already matches selected by then, nothing
        // happens.
        if ((owner.createViewModel() as ListViewModel).uiStateFlow.flow.value.selected.id !=
            (owner.createViewModel() as ListViewModel).uiStateFlow.flow.value.current.id
        ) {
            val switcher = owner.switcher
            val selected = vod.selected
            // The "see more" placeholder item is not handed to the switcher
            if (selected.id !== "extra_see_more_item_id") {
                switcher.scope.launch { SwitcherUpdateTask(switcher, selected).run() }
            }

            (owner.createViewModel() as ListViewModel).handleEvent(VodSwitchEvent(vod.selected))
        }
    }
}
