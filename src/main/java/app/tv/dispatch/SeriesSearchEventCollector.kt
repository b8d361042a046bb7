/*
 * Turns each search state into an update of the series search list. Loading does nothing, an error
 * shows a message through the hosting activity, content is mapped to display models and submitted,
 * and empty clears the list.
 */
package app.tv.dispatch

import androidx.recyclerview.widget.AsyncListDiffer
import app.vod2.VodMapper
import app.model.Series
import com.app.vod.core.presentation.viewModel.utils.ContentState
import com.app.vod.core.presentation.viewModel.utils.Event
import com.app.vod.core.presentation.viewModel.utils.Error
import com.app.vod.core.presentation.viewModel.utils.EventEmpty
import com.app.vod.core.presentation.viewModel.utils.EventLoading
import com.cyronix.vod.tv.series.search.SeriesSearchFragment
import messages.ActivityMessages
import braradex.BraraDexState

class SeriesSearchEventCollector(private val fragment: SeriesSearchFragment) {
 suspend fun collect(state: BraraDexState) {
  when (state.event) {
   is EventLoading -> {}
   is Error -> try {
    // requireActivity throws once the fragment is detached; the catch absorbs that, so a late
    // error shows nothing.
    val activity = fragment.requireActivity()
    ActivityMessages.showError(activity, (state.event as Error).cause)
   } catch (exception: Exception) {}
   is ContentState -> {
    // The cast assumes content items are Series, and the mapped list is compared with the
    // adapter's current one.
    val vodItems = VodMapper.toCwModels(state.items as List<Series>)
    // submit only when the list differs from the one already shown
    if (vodItems != fragment.getSearchAdapter().currentList) fragment.getSearchAdapter().submitList(vodItems)
   }
   is EventEmpty -> fragment.getSearchAdapter().submitList(emptyList())
   else -> throw NoWhenBranchMatchedException()
  }
 }
}
