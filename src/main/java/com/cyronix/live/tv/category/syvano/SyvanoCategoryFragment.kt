/*
 * Shows categories in a three-column grid and sends a picked sub-category to the channel list.
 * onCreate builds the grid adapter. onViewReady creates the sub-category dialog, the digit-key
 * handler and the header visibility observer, wires the grid and search button, and starts a state
 * collector and an event collector in the view's lifecycle scope. dispatchKeyEvent consumes digits
 * and F3 and forwards every other key to the activity. digitKeyEventHandler is set only in
 * onViewReady, so digit handling needs the view set up first.
 */
package com.cyronix.live.tv.category.syvano

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import categorybase.CategoryBaseFragment
import app.syvano.CategoryClickHandler as CategoryCallback
import categorybase.CategoryEventCollector
import categorybase.CategoryGridAdapter
import categorybase.CategoryStateCollector
import categorystate.CategoryViewModel
import androidx.navigation.ActionOnlyNavDirections
import com.app.core.presentation.utils.layout_manager.GridCategoryLayoutManager
import com.bumptech.glide.Glide
import com.cyleto.zinatv.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import input.DigitKeyEventHandler
import app.input.AttributeReader
import kotlinx.coroutines.launch
import layouts.ZeekoCategoryBinding
import listeners.FragmentListener
import mainui.MainViewModel
import shared.AppViewModel
import androidx.navigation.fragment.NavHostFragment
import app.category.Category
import app.category.SubCategory
import app.navigation2.ActionGlobalChannelsFragment
import app.live.vm.LiveViewModel
import app.subcategory.SubCategoryDialog
import visibility.HeaderVisibilityObserver

@AndroidEntryPoint
class SyvanoCategoryFragment : CategoryBaseFragment<ZeekoCategoryBinding, AppViewModel>() {

    val viewModel by activityViewModels<AppViewModel>()

    /**
     * Scoped to this fragment through viewModels, not to the activity.
     */
    val sharedViewModel by viewModels<CategoryViewModel>()

    private val mainViewModel by activityViewModels<MainViewModel>()

    lateinit var categoryAdapter: CategoryGridAdapter

    private val liveViewModel by activityViewModels<LiveViewModel>()

    lateinit var subCategoryDialog: SubCategoryDialog

    lateinit var visibilityObserver: HeaderVisibilityObserver

    lateinit var digitKeyEventHandler: DigitKeyEventHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val requestManager = Glide.with(requireContext())
        // Built once per fragment instance and reattached to each new RecyclerView in onViewReady.
        categoryAdapter = CategoryGridAdapter(requestManager, CategoryCallback(this, 0))
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ZeekoCategoryBinding
        get() = ZeekoCategoryBinding::inflate

    override fun createViewModel() = viewModel

    override fun onViewReady() {
        // Rebuilt on each onViewReady. The callback casts its arguments, so anything other than a
        // SubCategory and a Category throws ClassCastException.
        subCategoryDialog = SubCategoryDialog(liveViewModel) { subCategory: Any?, parentCategory: Any? ->
            subCategory as SubCategory
            // The sub-category named "All" (any case) stands for every channel of the category.
            val id = if (subCategory.name.equals("All", true)) -1 else subCategory.id
            // Example: a sub-category named "ALL" with id 12 navigates with id -1; one named
            // "Sports" with id 12 navigates with 12.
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

        visibilityObserver = HeaderVisibilityObserver(mainViewModel, FragmentListener(4, this))

        with(binding) {
            // Three columns per row.
            val gridLayoutManager = GridCategoryLayoutManager(3)
            rvCategories.layoutManager = gridLayoutManager
            rvCategories.adapter = categoryAdapter
            // Snaps scrolling so a row settles in place after a fling.
            androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(rvCategories)
        }

        binding.btnSearch.setOnClickListener { NavHostFragment.findNavController(this).navigate(ActionOnlyNavDirections(2131427391)) }

        val viewScope = viewLifecycleOwner.lifecycleScope
        // Both collectors run in the view's scope, so they stop when the view is destroyed and
        // restart on the next onViewReady.
        viewScope.launch(block = CategoryStateCollector(this, null))
        viewScope.launch(block = CategoryEventCollector(this, null))
    }

    override fun dispatchKeyEvent(event: KeyEvent, activity: MainActivity): Boolean {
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
                // displayLabel is the key's printed character, e.g. '7' for KEYCODE_7; returning
                // true marks the key as consumed.
                digitKeyEventHandler.handle(event.displayLabel, CategoryCallback(this, 1))
                true
            }

            KeyEvent.KEYCODE_F3 -> {
                // F3 reuses the search button's click path, so both navigate the same way.
                binding.btnSearch.performClick()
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
