/*
 * Updates the player overlay from each emitted selection state. It fills the episode title from
 * the zero-based season and episode indices, shown one-based, then enables and fades the previous
 * and next buttons by where the episode sits in the fragment's episode list. Hidden buttons are
 * also made unfocusable, so focus navigation skips them.
 */
package app.player

import app.databinding.PlayerViewBinding
import app.series.SelectionState
import app.ui.animateOpacity
import com.cyronix.vod.tv.series.player.SeriesPlayerFragment
import kotlinx.coroutines.flow.FlowCollector

class SeriesFlowCollector(
    private val binding: PlayerViewBinding,
    private val ctx: SeriesPlayerFragment
) : FlowCollector<SelectionState> {

    override suspend fun emit(state: SelectionState) {
        binding.episodeTitle.text =
            ctx.binding.root.context.getString(
                2132017535,
                state.seasonNumber + 1,
                state.episodeNumber + 1
            )

        // True when no later index exists; for example, index 4 of 5 episodes gives 5 >= 5. An
        // empty list makes any episode count as last.
        val lastEpisode =
            state.episodeNumber + 1 >= ctx.playerViewModel.seriesEpisodesStateList.value.size

        // The last-episode case is tested first, so a single-episode list (index 0 of 1) hides
        // both buttons rather than showing next.
        when {
            lastEpisode -> {
                ctx.binding.previousButton.apply {
                    val hasPrevious = state.episodeNumber > 0
                    isEnabled = hasPrevious
                    isFocusable = hasPrevious
                    animateOpacity(if (hasPrevious) 1f else 0f, 250L)
                }
                ctx.binding.nextButton.apply {
                    isEnabled = false
                    isFocusable = false
                    animateOpacity(0f, 250L)
                }
            }

            state.episodeNumber - 1 < 0 -> {
                ctx.binding.nextButton.apply {
                    isEnabled = true
                    isFocusable = true
                    animateOpacity(1f, 250L)
                }
                ctx.binding.previousButton.apply {
                    isEnabled = false
                    isFocusable = false
                    animateOpacity(0f, 250L)
                }
            }

            else -> {
                ctx.binding.previousButton.apply {
                    isEnabled = true
                    isFocusable = true
                    animateOpacity(1f, 250L)
                }
                ctx.binding.nextButton.apply {
                    isEnabled = true
                    isFocusable = true
                    animateOpacity(1f, 250L)
                }
            }
        }
    }
}
