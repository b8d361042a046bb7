/*
 * Shows the information page's key-value rows from the lists given to submitList, with one
 * callback for any row's click. Rows are matched by key, so a new list with the same keys and one
 * changed value rebinds only that row.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.settings.model.InfoItem
import com.cyleto.zinatv.R

/** The information page's rows (title and value); a clicked row goes to onItemClick. */
class ListItemAdapter(private val onItemClick: (InfoItem) -> Unit) :
    ListAdapter<InfoItem, ListItemAdapter.Holder>(Diff) {

    class Holder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_settings_info, parent, false)
    ) {
        val key: TextView = itemView.findViewById(R.id.info_key)
        val value: TextView = itemView.findViewById(R.id.info_value)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(parent)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.key.text = item.key
        holder.value.text = item.value
        // Set on each bind so that a recycled row hands over the item it currently shows.
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    private object Diff : DiffUtil.ItemCallback<InfoItem>() {
        override fun areItemsTheSame(oldItem: InfoItem, newItem: InfoItem) = oldItem.key == newItem.key
        override fun areContentsTheSame(oldItem: InfoItem, newItem: InfoItem) = oldItem == newItem
    }

    /**
     * Passing DEFAULT as onItemClick leaves the rows clickable but makes a click do nothing.
     */
    companion object {
        /** Rows that only show their information. */
        val DEFAULT: (InfoItem) -> Unit = {}
    }
}
