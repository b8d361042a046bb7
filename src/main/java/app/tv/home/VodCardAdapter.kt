/*
 * Binds VodItem entries into VodCardView cards for a TV grid. Each bound card forwards focus and
 * clicks to the constructor callbacks with its own item and position, and the holder matching the
 * view model's remembered focused card is reported to focusCallback during binding.
 */
package app.tv.home

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseListAdapter
import com.app.vod.core.presentation.viewModel.utils.CardPosition
import app.callbacks.HolderCallback
import app.vod.ListViewModel
import app.vod2.VodItem
import com.bumptech.glide.RequestManager
import com.cyronix.vod.tv.shared.card.VodCardView

class VodCardAdapter(
    private val viewModel: ListViewModel,
    private val columns: Int,
    private val glide: RequestManager,
    private val onItemClicked: (VodItem) -> Unit,
    private val onItemFocused: (CardPosition, VodItem) -> Unit,
    private val focusCallback: HolderCallback
) : BaseListAdapter() {

    inner class  PackageViewHolder(val binding: VodCardView) :
        RecyclerView.ViewHolder(binding)

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = VodCardView(parent.context)
        return PackageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PackageViewHolder).run {
            // Throws ClassCastException if the list holds anything other than a VodItem at this
            // position.
            val vod = items[position] as VodItem
            // Built from the adapter position at bind time, so the focus callback reports where
            // the card was when last bound.
            val cardPosition = CardPosition(columns, this.bindingAdapterPosition)
            val uiState = viewModel.uiStateFlow.value
            // Report the holder that sits at the remembered focus position
            if(columns == uiState.focusedCard.listIndex && this.bindingAdapterPosition == uiState.focusedCard.itemIndex){
                focusCallback.handle(holder.bindingAdapterPosition)
            }

            // Set on every bind so the lambdas capture this position's vod and cardPosition rather
            // than those of an earlier item.
            binding.setOnFocusChangedListener { hasFocus ->
                if (hasFocus) {
                    onItemFocused(cardPosition, vod)
                }
            }
            binding.setOnItemClickListener { onItemClicked(vod) }

            binding.bind(vod, glide)
        }
    }


}
