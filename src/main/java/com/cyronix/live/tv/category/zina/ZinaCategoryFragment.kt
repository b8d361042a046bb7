package com.cyronix.live.tv.category.zina

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.syvano.AdultConfirmListener as DialogConfirmListener
import app.syvano.DismissDialogListener as DialogDismissListener
import app.category2.ChannelListViewModel as CategoryViewModel
import app.ui.listeners.ClickDispatcher as ClickHandler
import com.cyleto.zinatv.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import factories.FragmentSupplier
import input.DigitKeyEventHandler
import app.input.AttributeReader
import kotlinx.coroutines.launch
import databinding.FragmentZinaCategoryBinding as ZinaCategoryBinding
import listeners.FragmentListener
import main.MainViewModel
import app.auth.flow.LoginViewModel as AppViewModel
import visibility.HeaderVisibilityObserver
import watchers.SearchTextWatcher
import app.category.ui.BaseBindingFragment as ZinaBaseFragment
import app.category.ui.CategoryCallback as ZinaCallback
import app.coroutines.support.EventHandlerFunction
import app.live.vm.LiveViewModel
import app.subcategory.SubCategoryDialog
import zinacategory.ZinaEventCollector
import zinacategory.ZinaStateCollector

@AndroidEntryPoint
class ZinaCategoryFragment : ZinaBaseFragment<ZinaCategoryBinding, AppViewModel>() {

    val viewModel by activityViewModels<AppViewModel>()

    val sharedViewModel by viewModels<CategoryViewModel>()

    private val mainViewModel by activityViewModels<MainViewModel>()

    private val liveViewModel by activityViewModels<LiveViewModel>()

    lateinit var subCategoryDialog: SubCategoryDialog

    lateinit var visibilityObserver: HeaderVisibilityObserver

    lateinit var digitKeyEventHandler: DigitKeyEventHandler

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ZinaCategoryBinding
        get() = ZinaCategoryBinding::inflate

    /**
     * Created on first access when the grid adapter is set, then reused for later views of this
     * fragment.
     */
    private val multiTypeAdapter by lazy(FragmentSupplier(15, this))

    override fun createViewModel() = viewModel

    override fun onViewReady() {
        subCategoryDialog = SubCategoryDialog(liveViewModel, EventHandlerFunction(5, this))
        digitKeyEventHandler = DigitKeyEventHandler(lifecycleScope)

        visibilityObserver = HeaderVisibilityObserver(mainViewModel, FragmentListener(5, this))

        with(binding) {
            vgv.adapter = multiTypeAdapter
            // The grid shows four columns and takes focus so the remote starts on it.
            vgv.setNumColumns(4)
            vgv.requestFocus()
            btnExtraMode.setOnClickListener(ClickHandler(6, this@ZinaCategoryFragment))
            // The listener is added to each new view's EditText, one per created view.
            etSearch.addTextChangedListener(SearchTextWatcher(1, this@ZinaCategoryFragment))
            tvOutSearch.setOnClickListener(ClickHandler(7, this))
        }

        val viewScope = viewLifecycleOwner.lifecycleScope
        viewScope.launch(block = ZinaStateCollector(this, null))
        viewScope.launch(block = ZinaEventCollector(this, null))
    }

    fun showExtraModeDialog() {
        // Yes goes to DialogConfirmListener. No only goes to DialogDismissListener, with no other
        // action here.
        AlertDialog.Builder(requireContext()).setTitle("Extra mode")
            .setMessage("Do you want to enter extra mode?")
            .setPositiveButton("Yes", DialogConfirmListener(1, this))
            .setNegativeButton("No", DialogDismissListener(1)).create()
            .show()
    }

    override fun handleKeyEvent(event: KeyEvent, activity: MainActivity): Boolean {
        return when (event.keyCode) {
            // Digits are passed as their display character and consumed by returning true. Unlike
            // the other category screen, there is no F3 shortcut here.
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
                digitKeyEventHandler.handle(event.displayLabel, ZinaCallback(this, 0))
                true
            }

            else -> {
                // Hand the key back to the activity, flagged as forwarded while it is dispatched.
                AttributeReader.keyDispatchInProgress = true
                activity.dispatchKeyEvent(event)
                AttributeReader.keyDispatchInProgress = false
                // Returns false whatever dispatchKeyEvent reported.
                false
            }
        }
    }
}
