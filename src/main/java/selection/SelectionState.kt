package selection

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The live player's channel-type list: "All" plus the types of the channels, one row each; the row
 * at selectedIndex is selected, and a click selects it and hands its type to clickListener.
 */
class SelectionState : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var categories: Set<String> = linkedSetOf("All")

    @JvmField
    var selectedIndex = 0

    @JvmField
    var clickListener: (String) -> Unit = {}

    override fun getItemCount() = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        row.isFocusable = true
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = categories.elementAt(position)
        (holder.itemView as TextView).text = type
        holder.itemView.isSelected = position == selectedIndex
        holder.itemView.setOnClickListener {
            selectedIndex = holder.bindingAdapterPosition
            notifyDataSetChanged()
            clickListener(type)
        }
    }
}
