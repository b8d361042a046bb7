/*
 * A ListAdapter driven by DiffUtil renders NavigationItem entries as text rows built in code. Each
 * bind sets the row's text, marks it selected when it equals the view model's selectedItem, and
 * wires two callbacks. A click passes an ActionOnlyNavDirections for the item's destination to
 * onClick. Every focus change is passed to onFocusChanged.
 */
package app.tv.navitems

import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.tv.menu.NavigationItem
import main.MainViewModel

/**
 * The side navigation's rows: one focusable label per item; a click opens the item's destination,
 * and the focus of the rows is reported as the navigation's focus.
 */
class NavItemAdapter(
    private val viewModel: MainViewModel,
    private val onClick: (NavDirections) -> Unit,
    private val onFocusChanged: (Boolean) -> Unit,
) : ListAdapter<NavigationItem, NavItemAdapter.ItemViewHolder>(Diff) {

    /**
     * The TextView is the whole item view, so the holder keeps no other views.
     */
    class ItemViewHolder(val label: TextView) : RecyclerView.ViewHolder(label)

    /** The items as the side navigation's collector hands them on (UiEventCollector, any kind but 0). */
    @JvmName("submitMenuItems")
    fun submitList(items: List<*>) = super.submitList(items.filterIsInstance<NavigationItem>())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        /**
         * The row is made in code with no layout inflation; it must be focusable so remote-control
         * focus can land on it.
         */
        val label = TextView(parent.context).apply {
            isFocusable = true
            // setPadding takes pixels, not dp.
            setPadding(24, 16, 24, 16)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return ItemViewHolder(label)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        // A null destination becomes 0.
        val destinationId = item.destinationId ?: 0
        // The label resource comes first. With none, the destination's resource entry name is
        // used; with neither, the text is empty. For example, Vod has label 0 and a destination,
        // so it shows that destination's entry name.
        holder.label.text = when {
            item.label != 0 -> holder.label.resources.getString(item.label)
            destinationId != 0 -> holder.label.resources.getResourceEntryName(destinationId)
            else -> ""
        }
        // Selection is read only at bind time, so a row shows a change of selectedItem only when
        // it is bound again.
        holder.label.isSelected = viewModel.selectedItem.value == item
        holder.label.setOnClickListener { onClick(ActionOnlyNavDirections(destinationId)) }
        // Every row reports both gain and loss of focus, so moving between rows sends false and
        // then true.
        holder.label.setOnFocusChangeListener { _, hasFocus -> onFocusChanged(hasFocus) }
    }

    private object Diff : DiffUtil.ItemCallback<NavigationItem>() {
        /**
         * Identity is the id; contents use equality, which for these singleton objects means the
         * same instance.
         */
        override fun areItemsTheSame(oldItem: NavigationItem, newItem: NavigationItem) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: NavigationItem, newItem: NavigationItem) = oldItem == newItem
    }
}
