package seriesadapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.Episode
import com.cyronix.vod.tv.R

/**
 * The episode row of the series details: one focusable label per episode of the shown season; a
 * click hands the episode to [onClick].
 */
class EpisodesAdapter(private val onClick: (Episode) -> Unit) : RecyclerView.Adapter<SeasonsAdapter.Holder>() {

    private val items = ArrayList<Episode>()

    fun submitItems(episodes: List<Episode>) {
        items.clear()
        items.addAll(episodes)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SeasonsAdapter.Holder(label(parent))

    override fun onBindViewHolder(holder: SeasonsAdapter.Holder, position: Int) {
        val episode = items[position]
        holder.label.text = holder.label.context.getString(R.string.series_episode, episode.episodeNumber)
        holder.label.setOnClickListener { onClick(episode) }
    }
}
