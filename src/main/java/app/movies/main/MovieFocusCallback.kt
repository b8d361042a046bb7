package app.movies.main

import app.vod2.SharedVodModel
import com.app.vod.core.presentation.viewModel.utils.CardPosition
import com.cyronix.vod.tv.movies.main.MainMoviesFragment
import event.IndexEvent
import event.PositionEvent
import event.SecondaryItemEvent

/**
 * The movies home's card focus (the R8 hub's kind 7): the focused card's item becomes the selected
 * one, its place (a card position, or a row index) is kept, and the header shows it. The row
 * adapters hand over the item and its place in either order.
 */
class MovieFocusCallback(private val fragment: MainMoviesFragment) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        val item = first as? SharedVodModel ?: second as? SharedVodModel ?: return
        val viewModel = fragment.getViewModel()
        viewModel.handleEvent(SecondaryItemEvent(item))
        when (val place = if (first === item) second else first) {
            is CardPosition -> viewModel.handleEvent(PositionEvent(place))
            is Int -> viewModel.handleEvent(IndexEvent(place))
        }
        fragment.showItem(item)
    }
}
