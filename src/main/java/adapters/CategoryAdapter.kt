package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.settings.model.ActionItem
import com.cyleto.zinatv.R

/** The action page's items (icon, title, description); a clicked item goes to onItemClick with its position. */
class CategoryAdapter(private val onItemClick: (ActionItem, Int) -> Any?) :
    RecyclerView.Adapter<CategoryAdapter.Holder>() {

    private var items: List<ActionItem> = emptyList()

    // A page rebuilt with the same actions keeps its views (and the focused one) by the action's name.
    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int) = items[position].name.hashCode().toLong()

    class Holder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_settings_action, parent, false)
    ) {
        val icon: ImageView = itemView.findViewById(R.id.action_icon)
        val title: TextView = itemView.findViewById(R.id.action_title)
        val description: TextView = itemView.findViewById(R.id.action_description)
    }

    /** Shows items; null (no activity yet) shows nothing. */
    fun setItems(items: List<ActionItem>?) {
        this.items = items.orEmpty()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(parent)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.icon.setImageResource(item.iconRes)
        holder.title.text = item.title
        holder.description.text = item.description
        holder.itemView.setOnClickListener { onItemClick(item, holder.bindingAdapterPosition) }
    }
}
