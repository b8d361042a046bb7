package seriesadapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.series2.SeriesViewModel
import com.cyronix.vod.tv.R

/**
 * The season row of the series details: one focusable label per season number (the seasons'
 * indices, as SeriesDetailsCollector submits them); the season played ([viewModel]'s selection)
 * is shown selected. A click hands the season number to [onClick].
 */
class SeasonsAdapter(
    private val viewModel: SeriesViewModel,
    private val onClick: (Int) -> Unit,
) : RecyclerView.Adapter<SeasonsAdapter.Holder>() {

    private val items = ArrayList<Int>()

    class Holder(val label: TextView) : RecyclerView.ViewHolder(label)

    fun submitItems(seasons: List<Int>) {
        items.clear()
        items.addAll(seasons)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    // Up from a season goes to the play and favourite buttons (the poster above the row is not focusable, and
    // the nearest focusable up was the side navigation).
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(label(parent).apply { nextFocusUpId = R.id.playButton })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val season = items[position]
        holder.label.text = holder.label.context.getString(R.string.series_season, season + 1)
        holder.label.isSelected = season == viewModel.selectionFlow.value.seasonIndex
        holder.label.setOnClickListener { onClick(season) }
    }
}

internal fun label(parent: ViewGroup) = TextView(parent.context).apply {
    isFocusable = true
    isFocusableInTouchMode = true
    setPadding(24, 12, 24, 12)
}
