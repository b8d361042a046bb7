/*
 * Renders each BraraDexState onto the fragment's binding, with the views chosen by the event kind:
 * loading, content, empty or error. StateCollector feeds states through the untyped emit, which
 * casts to BraraDexState and passes them to the typed one. A content state pushes items to the
 * fragment and hides the status views. An error while items are already shown only raises a
 * message, while an error with no items shows the status image and text.
 */
package app.vod.ui

import android.view.View
import com.cyronix.vod.tv.R
import diagnostics.Logger
import app.vod2.VodItem
import kotlinx.coroutines.flow.FlowCollector
import app.ui.ColorUtils
import vodevent.ContentState
import vodevent.Error
import vodevent.EventEmpty
import vodevent.EventLoading
import braradex.BraraDexState
import braradex.VodViewModel

class UiStateUpdater<T : VodItem, VM : VodViewModel>(
    private val fragment: VodBaseFragment<T, VM>
) : FlowCollector<BraraDexState> {
    /** A state from the view model's (untyped) state flow. */
    @JvmName("emitUntyped")
    suspend fun emit(value: Any?) = emit(value as BraraDexState)

    override suspend fun emit(value: BraraDexState) {
        val state = value.event
        val name = value.categoryName
        // Items are cast to the fragment's item type unchecked, so a mismatched element fails only
        // when it is read, not here.
        @Suppress("UNCHECKED_CAST") val list = value.items as List<T>
        val binding = fragment.binding

        when (state) {
            is EventLoading -> {
                Logger.checkpoint()
                binding.loadingView.visibility = View.VISIBLE
                binding.statusText.setText(fragment.requireContext().getText(R.string.home_movies))
            }
            is ContentState -> {
                Logger.checkpoint()
                fragment.setItems(list)

                if (value.isLoadingNextPage) {
                    binding.nextPageLoader.visibility = View.VISIBLE
                } else {
                    binding.nextPageLoader.visibility = View.GONE
                }

                // The title is filled only while it is still empty, so the first category name
                // shown stays and later names do not replace it.
                if (binding.titleText.text.isEmpty()) {
                    binding.titleText.text = name
                }
                binding.loadingView.visibility = View.GONE
                binding.statusText.visibility = View.GONE
                binding.statusImage.visibility = View.GONE
            }
            is EventEmpty -> {
                binding.apply {
                    if (titleText.text.isEmpty()) titleText.text = name
                    loadingView.visibility = View.GONE
                    statusImage.visibility = View.VISIBLE
                    statusImage.setImageResource(R.drawable.not_found)
                    statusText.text = fragment.requireContext().getText(R.string.no_results_found)
                    statusText.visibility = View.VISIBLE
                }
            }
            is Error -> {
                binding.loadingView.visibility = View.GONE
                binding.nextPageLoader.visibility = View.GONE
                // With items on screen the grid stays visible, so the error is only reported as a
                // message, and any exception thrown while showing it is swallowed.
                if (list.isNotEmpty()) {
                    try {
                        ColorUtils.showError(fragment.requireActivity(), (value.event as Error).cause)
                    } catch (e: Exception) { /* ignore */ }
                } else {
                    binding.statusImage.visibility = View.VISIBLE
                    binding.statusImage.setImageResource(R.drawable.ic_erreur)
                    binding.statusText.text = fragment.requireContext().getText(R.string.the_page_doesn_t_exist_or_there_is_no_connection)
                    binding.statusText.visibility = View.VISIBLE
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
