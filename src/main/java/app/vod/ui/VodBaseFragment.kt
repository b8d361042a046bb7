/*
 * Base fragment for grid screens of VOD items. It creates the card adapter in onCreate, sets up a
 * seven-column grid when the view is ready, and collects view-model states while the view is
 * started. It loads the first page only when the current state is not already content. Grid
 * selection goes to a GridEventListener holding a NextPageRequest. Header events adjust the time
 * offset, close the activity, or forward to the login view model shared with the activity.
 */
package app.vod.ui

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.app.core.domain.event.header.ActionHeaderEvent
import com.app.core.presentation.main.event.header.ActionEventListener
import com.bumptech.glide.Glide
import com.cyronix.vod.tv.shared.all.SharedAllVod
import app.auth.flow.LoginViewModel
import app.time.TimeConfig
import app.event.ChangeTimeEvent
import app.event.HeaderEventTypes
import app.fragment.BaseFragment
import app.list.ImageListAdapter
import app.shared.SharedEvent
import app.tv.grid.GridEventListener
import databinding.VodFragmentBinding
import app.vod2.SharedVodModel
import app.vod2.VodItem
import vodevent.ContentState
import braradex.BraraDexState
import braradex.VodViewModel

abstract class VodBaseFragment<T : VodItem, VM : VodViewModel> : BaseFragment<VodFragmentBinding, VM>(),
    SharedAllVod<T>, ActionEventListener {

    lateinit var vodAdapter: ImageListAdapter

    // Shared with the hosting activity.
    private val viewModel: LoginViewModel by activityViewModels()

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter must exist before onViewReady assigns it to the grid, and every card click
        // is routed through onItemClick.
        vodAdapter = ImageListAdapter(Glide.with(requireContext()), ::onItemClick)
        parent = this
    }

    final override fun onViewReady() {
        // A state that already holds content skips the initial load, so a view created again
        // reuses the items instead of reloading them.
        if ((createViewModel().getState().value as BraraDexState).event !is ContentState) {
            loadInitialPage()
        }

        val adaptiveStrategy = GridEventListener(0, NextPageRequest(this))

        binding.vodGrid.apply {
            adapter = vodAdapter
            setNumColumns(7)
            setOnChildViewHolderSelectedListener(adaptiveStrategy)
            requestFocus()
            setHasFixedSize(false)
            setItemAnimator(null)
        }

        // launchWhenStarted suspends collection while the view is stopped, and the scope is
        // cancelled with the view's lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            StateCollector(this@VodBaseFragment).invoke()
        }
    }

    /** The first page of the grid: the screen's clear() loads it again from its arguments. */
    open fun loadInitialPage() = clear()

    /** A card's click: the screen opens the item (its showError, as the grid screens name it). */
    open fun onItemClick(item: Any?) = showError(item as SharedVodModel)

    final override fun onActionEvent(event: ActionHeaderEvent) {
        when (event) {
            is ChangeTimeEvent -> TimeConfig.timeOffset += event.time
            HeaderEventTypes.primary -> Unit
            HeaderEventTypes.secondary -> Unit
            HeaderEventTypes.tertiary -> requireActivity().finish()
            HeaderEventTypes.quaternary -> viewModel.handleEvent(SharedEvent.HEADER_ACTION)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
