/*
 * Shows categories in a four-column grid with a search field and sends a picked sub-category to
 * the channel list. onViewReady creates the sub-category dialog, the digit-key handler and the
 * header visibility observer, then wires the grid, the extra-mode button, the search field and a
 * state and an event collector in the view's lifecycle scope. The grid adapter comes from a lazy
 * FragmentSupplier and is first built when onViewReady assigns it. dispatchKeyEvent consumes only
 * digit keys and forwards the rest to the activity. showExtraModeDialog asks for confirmation and
 * passes a Yes to DialogConfirmListener.
 */
package com.cyronix.live.tv.category.zina

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import categorybase.DialogConfirmListener
import categorybase.DialogDismissListener
import categorystate.CategoryViewModel
import androidx.navigation.ActionOnlyNavDirections
import com.cyleto.zinatv.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import factories.FragmentSupplier
import input.DigitKeyEventHandler
import app.input.AttributeReader
import kotlinx.coroutines.launch
import layouts.ZinaCategoryBinding
import listeners.FragmentListener
import mainui.MainViewModel
import shared.AppViewModel
import visibility.HeaderVisibilityObserver
import watchers.SearchTextWatcher
import zinacategory.ZinaBaseFragment
import zinacategory.ZinaCallback
import androidx.navigation.fragment.NavHostFragment
import app.category.Category
import app.category.SubCategory
import app.navigation2.ActionGlobalChannelsFragment
import app.time.TimeConfig
import app.live.vm.LiveViewModel
import app.subcategory.SubCategoryDialog
import zinacategory.ZinaEventCollector
import zinacategory.ZinaStateCollector

@AndroidEntryPoint
class ZinaCategoryFragment : ZinaBaseFragment<ZinaCategoryBinding, AppViewModel>() {

    val viewModel by activityViewModels<AppViewModel>()

    /**
     * Scoped to this fragment through viewModels, not to the activity.
     */
    val sharedViewModel by viewModels<CategoryViewModel>()

    private val mainViewModel by activityViewModels<MainViewModel>()

    private val liveViewModel by activityViewModels<LiveViewModel>()

    lateinit var subCategoryDialog: SubCategoryDialog

    lateinit var visibilityObserver: HeaderVisibilityObserver

    lateinit var digitKeyEventHandler: DigitKeyEventHandler

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ZinaCategoryBinding
        get() = ZinaCategoryBinding::inflate

    /**
     * Created on first access, then reused by later views of the same fragment instance.
     */
    private val multiTypeAdapter by lazy(FragmentSupplier(15, this))

    override fun createViewModel() = viewModel

    override fun onViewReady() {
        // Rebuilt on each onViewReady. The callback casts its arguments, so anything other than a
        // SubCategory and a Category throws ClassCastException.
        subCategoryDialog = SubCategoryDialog(liveViewModel) { subCategory: Any?, parentCategory: Any? ->
            subCategory as SubCategory
            // Sub-category ids 0 and 65535 stand for every channel of the category.
            val id = if (subCategory.id == 0 || subCategory.id == 65535) -1 else subCategory.id
            // Example: ids 0 and 65535 both navigate with -1; id 42 navigates with 42. The name is
            // passed unchanged.
            NavHostFragment.findNavController(this).navigate(
                ActionGlobalChannelsFragment(id, subCategory.name, (parentCategory as Category).download, false)
            )
            // Dismissed after navigating; the lateinit field is assigned by the time the dialog
            // can call back.
            subCategoryDialog.dismiss()
        }
        // Uses the fragment's lifecycleScope, so pending digit work follows the fragment rather
        // than the view.
        digitKeyEventHandler = DigitKeyEventHandler(lifecycleScope)

        visibilityObserver = HeaderVisibilityObserver(mainViewModel, FragmentListener(5, this))

        with(binding) {
            vgv.adapter = multiTypeAdapter
            vgv.setNumColumns(4)
            // The grid takes focus first so remote input starts on the categories.
            vgv.requestFocus()
            // Navigates directly; it does not go through showExtraModeDialog.
            btnExtraMode.setOnClickListener { NavHostFragment.findNavController(this@ZinaCategoryFragment).navigate(ActionOnlyNavDirections(2131427391)) }
            // Added to the new etSearch of each view, so there is one watcher per view.
            etSearch.addTextChangedListener(SearchTextWatcher(1, this@ZinaCategoryFragment))
            // etSearch is passed to TimeConfig.enableInput before it requests focus, so that call
            // always runs first.
            tvOutSearch.setOnClickListener { TimeConfig.enableInput(etSearch); etSearch.requestFocus() }
        }

        val viewScope = viewLifecycleOwner.lifecycleScope
        // Both collectors run in the view's scope, so they stop when the view is destroyed and
        // restart on the next onViewReady.
        viewScope.launch(block = ZinaStateCollector(this, null))
        viewScope.launch(block = ZinaEventCollector(this, null))
    }

    fun showExtraModeDialog() {
        // Yes is handled by DialogConfirmListener with this fragment; No goes to
        // DialogDismissListener.
        AlertDialog.Builder(requireContext()).setTitle("Extra mode")
            .setMessage("Do you want to enter extra mode?")
            .setPositiveButton("Yes", DialogConfirmListener(1, this))
            .setNegativeButton("No", DialogDismissListener(1)).create()
            .show()
    }

    override fun dispatchKeyEvent(event: KeyEvent, activity: MainActivity): Boolean {
        // Only the ten digit keys are consumed here; every other key, F3 included, goes to the
        // activity.
        return when (event.keyCode) {
            KeyEvent.KEYCODE_0,
            KeyEvent.KEYCODE_1,
            KeyEvent.KEYCODE_2,
            KeyEvent.KEYCODE_3,
            KeyEvent.KEYCODE_4,
            KeyEvent.KEYCODE_5,
            KeyEvent.KEYCODE_6,
            KeyEvent.KEYCODE_7,
            KeyEvent.KEYCODE_8,
            KeyEvent.KEYCODE_9 -> {
                // displayLabel is the key's printed character, e.g. '3' for KEYCODE_3; returning
                // true marks the key as consumed.
                digitKeyEventHandler.handle(event.displayLabel, ZinaCallback(this, 0))
                true
            }

            else -> {
                // Hand the key back to the activity, flagged as forwarded while it is dispatched.
                AttributeReader.keyDispatchInProgress = true
                activity.dispatchKeyEvent(event)
                // The flag is cleared right after the call, so it is true only while the activity
                // handles this forwarded key.
                AttributeReader.keyDispatchInProgress = false
                // false tells the caller this fragment did not consume the key, whatever the
                // activity did with it.
                false
            }
        }
    }
}
