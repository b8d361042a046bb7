/*
 * Custom ConstraintLayout that inflates a keyboard screen, turns key presses and button taps into
 * intents for a ContentFilterViewModel, and renders that model's state. Two styleable booleans
 * read at construction decide whether the settings key, the filter divider and the filter spinners
 * appear. A host calls bindLists, or bind from Java, to attach the content list, its layout
 * manager, a text watcher and an end-of-list callback. State is collected only while attached:
 * onAttachedToWindow starts a main-thread scope and onDetachedFromWindow cancels it.
 */
package com.app.core.keyboard.ui

import adapter.BaseListAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ScreenBinding
import app.keyboard.intent.ClearFiltersIntent
import app.keyboard.intent.ClearSelectionIntent
import app.keyboard.intent.OnInput
import app.keyboard.intent.ResetFiltersIntent
import app.keyboard.intent.SetFilters
import app.keyboard.intent.SetSelectedGenreFilter
import app.keyboard.intent.SetSelectedLanguageFilter
import app.keyboard.intent.SetToArabic
import app.keyboard.intent.SetToCapsLock
import app.keyboard.intent.SetToDefaultInputList
import app.keyboard.intent.SetToNumerics
import app.keyboard.ContentFilterViewModel
import app.keyboard.ItemAdapter
import app.keyboard.KeyboardStateCollector
import com.app.core.R
import keys.KeyboardKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import listener.FilterSelectedListener
import model.FilterOption
import paging.EndlessScrollListener
import state.ArabicInput
import state.CapsLockInput
import state.NumericInput

class ZinaKeyboard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Inflated with attachToRoot false and then added by hand, so bind gets the inflated layout's
     * own root view.
     */
    @JvmField val binding: ScreenBinding =
        ScreenBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.keyboard_screen_draft2, this, false)
                .also { addView(it) }
        )

    /**
     * Built on first access with no locking, so it must be touched from one thread only; every use
     * here is in UI callbacks or the Main-dispatcher scope.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { ContentFilterViewModel() }

    private var scope: CoroutineScope? = null
    /**
     * Latest watcher job; a watcher call that has not started yet is cancelled when newer text
     * arrives, so only the newest text is guaranteed a call.
     */
    private var pendingTask: Job? = null
    @JvmField val keyboardAdapter = ItemAdapter { input -> viewModel.handleAction(OnInput(input)) }
    /**
     * Both callbacks are no-ops until bindLists replaces them, so text or scrolling before binding
     * reaches nobody.
     */
    private var watcher: (String) -> Unit = {}
    private var onLastItemReached: () -> Unit = {}
    /**
     * Read from styleable index 0; gates the filter divider and the spinners set up in bindLists.
     */
    private val showExtras: Boolean

    /**
     * Read from styleable index 1; when false the settings key is INVISIBLE and still takes its
     * layout space.
     */
    private val showSpecialKey: Boolean

    init {
        keyboardAdapter.submitList(KeyboardKeys.initialKeys)
        val customTokenAttr = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ZinaKeyboard, 0, 0
        )
        // The vals are read inside try so the TypedArray is recycled even if reading throws; it
        // must not be used after recycle.
        try {
            showExtras = customTokenAttr.getBoolean(0, false)
            showSpecialKey = customTokenAttr.getBoolean(1, false)
        } finally {
            customTokenAttr.recycle()
        }
        binding.keyboardManageSettings.apply {
            visibility = if (showSpecialKey){
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }
        binding.filtersDivider.apply {
            visibility = if (showExtras) View.VISIBLE else View.GONE
        }

        binding.keyboardManageSettings.setOnClickListener {
            viewModel.handleAction(ResetFiltersIntent.INSTANCE)
        }

        binding.keyboardEnterKey.setOnClickListener {
            viewModel.handleAction(ClearSelectionIntent.INSTANCE)
        }

        // Each of the three toggles flips between its own mode and the default list based on the
        // current input type; e.g. tapping genre while in ArabicInput returns to the default list,
        // but from CapsLockInput it switches straight to Arabic.
        binding.keyboardToggleGenre.setOnClickListener {
            val current = viewModel.contentStateFlow.state.value
            if (current.inputType is ArabicInput)
                viewModel.handleAction(SetToDefaultInputList())
            else
                viewModel.handleAction(SetToArabic())
        }

        binding.keyboardDeleteKey.setOnClickListener {
            viewModel.handleAction(ClearFiltersIntent.INSTANCE)
        }

        binding.keyboardToggleLanguage.setOnClickListener {
            val current = viewModel.contentStateFlow.state.value
            if (current.inputType is CapsLockInput)
                viewModel.handleAction(SetToDefaultInputList())
            else
                viewModel.handleAction(SetToCapsLock())
        }

        binding.keyboardToggleSymbols.setOnClickListener {
            val current = viewModel.contentStateFlow.state.value
            if (current.inputType is NumericInput)
                viewModel.handleAction(SetToDefaultInputList())
            else
                viewModel.handleAction(SetToNumerics())
        }

        binding.keyboardKeysList.setAdapter(keyboardAdapter)
        binding.keyboardContentList.setHasFixedSize(false)
        // Notifies the host when the content list is scrolled close to its end
        binding.keyboardContentList.addOnScrollListener(EndlessScrollListener(2) {
            // Reads the onLastItemReached property at scroll time, so a callback set later by
            // bindLists takes effect without re-registering the listener.
            onLastItemReached()
        })
    }

    /**
     * Calling it again replaces the adapter, layout manager, callbacks and filters, and re-creates
     * the spinner adapters and listeners when showExtras is set.
     */
    fun bindLists(
        listAdapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>,
        manager: LinearLayoutManager?,
        animate: Boolean = true,
        languageList: List<FilterOption> = emptyList(),
        genreList: List<FilterOption> = emptyList(),
        onLastItemReached: () -> Unit = {},
        watcher: (String) -> Unit
    ) {
        binding.keyboardContentList.apply {
            adapter = listAdapter
            layoutManager = manager
            // With animate true the list keeps whatever animator it already has; a previously
            // removed animator is not restored.
            if (!animate) itemAnimator = null
        }
        this.watcher = watcher
        this.onLastItemReached = onLastItemReached
        viewModel.handleAction(SetFilters(languageList, genreList))

        if (showExtras)
            setupSpinners(languageList, genreList)
    }

    fun getListViewScrollState(): Int = binding.keyboardContentList.scrollState

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new scope each attach; SupervisorJob keeps one failing collector from cancelling the
        // others, and Main lets collectors touch views.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        this.scope = scope

        scope.launch {
            viewModel.contentStateFlow.state.collect { state ->
                keyboardAdapter.submitList(state.keys)
            }
        }

        // Only changed texts pass, so repeated states with the same text set the field and call
        // the watcher once.
        scope.launch {
            viewModel.contentStateFlow.state
                .map { it.text }
                .distinctUntilChanged()
                .collect { text ->
                    binding.searchInput.setText(text)
                    // The job is launched in the collector's coroutine, so it is a child of scope
                    // and detaching cancels it as well.
                    pendingTask?.cancel()
                    pendingTask = launch { watcher(text) }
                }
        }

        // The mode's motion scene and texts
        scope.launch { viewModel.contentState.collect(KeyboardStateCollector(this@ZinaKeyboard, 0)) }

        // Keys are redrawn whenever the input type changes
        scope.launch {
            // The first emission always passes distinctUntilChanged, so attaching triggers one
            // full redraw of the keys.
            viewModel.contentStateFlow.state
                .map { it.inputType }
                .distinctUntilChanged()
                .collect { keyboardAdapter.notifyDataSetChanged() }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops all four collectors and any pending watcher job; reattaching builds a
        // new scope and collects from the current state again.
        scope?.cancel()
        scope = null
    }

    /**
     * Language options go to spinnerSecond and genre options to spinnerFirst, and each listener is
     * given the same list that fills its spinner.
     */
    private fun setupSpinners(
        languageList: List<FilterOption>,
        genreList: List<FilterOption>
    ) {
        populateSpinner(binding.spinnerSecond, languageList)
        binding.spinnerSecond.onItemSelectedListener =
            FilterSelectedListener(languageList) { language ->
                viewModel.handleAction(
                    SetSelectedLanguageFilter(language)
                )
            }
        populateSpinner(binding.spinnerFirst, genreList)
        binding.spinnerFirst.onItemSelectedListener =
            FilterSelectedListener(genreList) { genre ->
                viewModel.handleAction(
                    SetSelectedGenreFilter(genre)
                )
            }
    }

    /**
     * Shows only each option's filterName, with one layout for the closed spinner and another for
     * the dropdown.
     */
    private fun populateSpinner(spinner: Spinner, list: List<FilterOption>) {
        spinner.adapter = ArrayAdapter(
            context,
            R.layout.keyboard_genre_selected_spinner,
            list.map { it.filterName }).apply {
            setDropDownViewResource(R.layout.keyboard_genre_spinner)
        }
    }

    companion object {
        /** bindLists with its defaults, for Java callers: content list, its layout manager and the text watcher. */
        @JvmStatic
        fun bind(keyboard: ZinaKeyboard, listAdapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>, manager: LinearLayoutManager?, watcher: (String) -> Unit) =
            keyboard.bindLists(listAdapter, manager, watcher = watcher)
    }
}
