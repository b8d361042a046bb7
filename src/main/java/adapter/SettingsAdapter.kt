/*
 * Shows the top-level settings entries as icon-and-title rows from the lists given to submitList.
 * Each bind sets the row's listeners again, so a recycled row reports the item it now shows. The
 * callbacks run in a coroutine launched on the given scope, not inside the listener itself.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyleto.zinatv.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.SettingsItem

/**
 * The settings screen's top-level items (icon and title). A focused item is handed to onItemFocused
 * and a clicked one to onItemClicked, both on scope.
 */
class SettingsAdapter(
    private val scope: CoroutineScope,
    private val onItemFocused: (SettingsItem) -> Unit,
    private val onItemClicked: (SettingsItem) -> Unit,
) : ListAdapter<SettingsItem, SettingsAdapter.Holder>(Diff) {

    class Holder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_settings, parent, false)
    ) {
        val icon: ImageView = itemView.findViewById(R.id.settings_item_icon)
        val title: TextView = itemView.findViewById(R.id.settings_item_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(parent)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.icon.setImageResource(item.drawableOrResId)
        holder.title.text = item.title
        // Runs only when the row gains focus; losing focus reports nothing.
        holder.itemView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) scope.launch { onItemFocused(item) }
        }
        holder.itemView.setOnClickListener { scope.launch { onItemClicked(item) } }
    }

    /**
     * Rows are matched by actionNameKind. An entry whose title or icon changes but whose kind
     * stays the same is rebound in place instead of being removed and inserted.
     */
    private object Diff : DiffUtil.ItemCallback<SettingsItem>() {
        override fun areItemsTheSame(oldItem: SettingsItem, newItem: SettingsItem) =
            oldItem.actionNameKind == newItem.actionNameKind

        override fun areContentsTheSame(oldItem: SettingsItem, newItem: SettingsItem) = oldItem == newItem
    }
}
