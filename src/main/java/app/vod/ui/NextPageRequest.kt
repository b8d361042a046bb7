package app.vod.ui

import braradex.BraraDexState

/** The grid's end is near: the screen's view model loads the state's next page (none when empty). */
class NextPageRequest(private val fragment: VodBaseFragment<*, *>) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.createViewModel()
        viewModel.loadNextPage((viewModel.getState().value as BraraDexState).nextPage)
    }
}
