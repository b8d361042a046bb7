/*
 * Collects the view model's selection flow without returning, handing each state to a
 * SeriesFlowCollector.
 */
package app.player

import app.databinding.PlayerViewBinding
import com.cyronix.vod.tv.series.player.SeriesPlayerFragment

class SeriesPlayerLoader(
    private val ctx: SeriesPlayerFragment,
    private val binding: PlayerViewBinding
) {

    suspend fun load(): Nothing =
        ctx.playerViewModel.selectionFlow.collect(
            SeriesFlowCollector(binding, ctx)
        )
}
