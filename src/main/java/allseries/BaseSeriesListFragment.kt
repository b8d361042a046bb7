/*
 * Shows a seven-column grid of series and wires it to a view model supplied by the subclass.
 * onViewCreated binds the adapter and asks the view model for the next page whenever the grid can
 * no longer scroll down. It hands every emitted item list to showItems and turns each event into
 * the progress bar and status line. The rest gives Hilt a component: a lazily built component
 * manager, a wrapped context and layout inflater, and Hilt's view-model factory. Subclasses supply
 * the binding inflater, the view model, showItems and the card click.
 */
package allseries

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.fragment.BaseFragment
import app.model.Series
import app.vod2.SharedVodModel
import app.vod2.VodItem
import com.app.vod.core.presentation.viewModel.utils.ContentState
import com.app.vod.core.presentation.viewModel.utils.Error
import com.app.vod.core.presentation.viewModel.utils.EventEmpty
import com.app.vod.core.presentation.viewModel.utils.EventLoading
import com.cyronix.vod.tv.R
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import databinding.FragmentAllSeriesBinding
import kotlinx.coroutines.launch
import seriesdetails.SeriesDetailsViewModel

/**
 * Base of the all-series grid (com.cyronix.vod.tv.series.all.AllSeriesFragment): the Hilt part
 * (component context and view-model factory, as the other screens' Hilt bases; the all-series
 * injector declares no inject method) and the grid: the view model's series are handed to
 * [showItems], which fills [vodAdapter]; a card's click goes to [onVodClick]; the grid's last row
 * asks the next page.
 */
abstract class BaseSeriesListFragment<T : VodItem, VM : SeriesDetailsViewModel> :
    BaseFragment<ViewBinding, VM>(), GeneratedComponentManagerHolder {

    /**
     * Built once by ensureComponentContext, then returned by getContext.
     */
    private var componentContext: Context? = null
    private var contextFixDisabled = false

    /**
     * Volatile so that the unlocked read in componentManager sees a manager published by another
     * thread.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentLock = Any()

    /** The grid's cards. */
    val vodAdapter = VodAdapter { onVodClick(it) }

    abstract fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding
        get() = bindingInflater()

    abstract fun provideViewModel(): ViewModel

    @Suppress("UNCHECKED_CAST")
    override fun createViewModel(): VM = provideViewModel() as VM

    abstract fun showItems(items: List<T>)

    abstract fun onVodClick(vod: VodItem)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast expects the subclass's bindingInflater to produce a FragmentAllSeriesBinding.
        val binding = binding as FragmentAllSeriesBinding
        binding.vodGrid.adapter = vodAdapter
        binding.vodGrid.setNumColumns(7)
        binding.vodGrid.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the last row is fully shown, so every
                // scroll that ends at the bottom requests the next page.
                if (!recyclerView.canScrollVertically(1)) createViewModel().loadNextPage()
            }
        })
        viewLifecycleOwner.lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            createViewModel().items.collect { showItems(it as List<T>) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            createViewModel().event.collect { event ->
                binding.progressBar.visibility = if (event === EventLoading) View.VISIBLE else View.GONE
                binding.statusText.visibility = if (event is ContentState) View.GONE else View.VISIBLE
                binding.statusText.text = when (event) {
                    is Error -> event.message
                    EventEmpty -> getString(R.string.no_results_found)
                    else -> ""
                }
            }
        }
        // The base class's own setup runs after the grid and the collectors are in place.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentContext()
    }

    override fun getContext(): Context? {
        // Before attachment the base context is null, and this returns null unless Hilt's
        // getContext fix is disabled; in that case the wrapper made earlier, if any, is returned.
        if (super.getContext() == null && !contextFixDisabled) return null
        ensureComponentContext()
        return componentContext
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this inflater get a Hilt context wrapper, so they can reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun componentManager(): FragmentComponentManager {
        // Double-checked: the fast path skips the lock once the manager exists, and the locked
        // check keeps two threads from building two managers.
        componentManager?.let { return it }
        synchronized(componentLock) {
            return componentManager ?: FragmentComponentManager(this).also { componentManager = it }
        }
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    private fun ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // Both the wrapper and the fix flag are set only once, on the first call made while no
            // wrapper exists yet.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /** The grid's cards: each series' name; a click hands the item to [onClick]. */
    class VodAdapter(private val onClick: (VodItem) -> Unit) : RecyclerView.Adapter<VodAdapter.Holder>() {
        private val items = ArrayList<VodItem>()

        class Holder(val label: TextView) : RecyclerView.ViewHolder(label)

        fun setItems(list: List<VodItem>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        /**
         * Cards are focusable, including in touch mode, so D-pad focus can move across the grid.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
            TextView(parent.context).apply {
                isFocusable = true
                isFocusableInTouchMode = true
                setPadding(16, 16, 16, 16)
            },
        )

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            // Only SharedVodModel and Series have a name shown; any other VodItem gets an empty
            // label.
            holder.label.text = when (item) {
                is SharedVodModel -> item.name
                is Series -> item.name
                else -> ""
            }
            holder.label.setOnClickListener { onClick(item) }
        }
    }
}
