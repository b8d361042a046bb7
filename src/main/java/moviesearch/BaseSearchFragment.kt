/*
 * Builds the movies search screen on BaseFragment together with Hilt's fragment plumbing. Hilt
 * wraps the context and, on first attach, injects the concrete MoviesSearchFragment. Then onCreate
 * builds the result adapter, and onViewCreated wires the list container, the filter watcher, the
 * retry text and the header actions. Every call that needs the view model goes through
 * createViewModel, which reads the subclass's injected viewModel, so the injection in onAttach
 * must come before onCreate and onViewCreated. State reads cast the view model's state to
 * BraraDexState, and subclasses pass states to render from onSearch.
 */
package moviesearch

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.event.ChangeTimeEvent
import app.event.HeaderEventTypes
import app.filter.FilterLists
import app.fragment.BaseFragment
import app.list.ImageListAdapter
import app.movie.Movie
import app.search.KeyboardFilterWatcher
import app.shared.SharedEvent
import app.time.TimeConfig
import app.ui.ColorUtils
import app.vod2.VodItem
import app.vod2.toVodModels
import braradex.BraraDexState
import braradex.VodViewModel
import com.app.core.domain.event.header.ActionHeaderEvent
import com.app.core.presentation.main.event.header.ActionEventListener
import com.app.vod.core.presentation.viewModel.utils.ContentState
import com.app.vod.core.presentation.viewModel.utils.Error
import com.app.vod.core.presentation.viewModel.utils.EventEmpty
import com.bumptech.glide.RequestManager
import com.cyronix.vod.tv.R
import com.cyronix.vod.tv.movies.search.MoviesSearchFragment
import com.cyronix.vod.tv.movies.search.MoviesSearchFragment_GeneratedInjector
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import databinding.SearchBinding
import kotlinx.coroutines.launch
import model.FilterOption
import shared.SharedViewModel
import vodlist.filterVods

/**
 * Base of the movies search (MoviesSearchFragment): the Hilt part (component context, injection,
 * view-model factory) and the search screen: the keyboard's typed text goes to the screen's query
 * handler and its language and genre choice searches again; its result list is a 5-column grid of
 * cards whose click goes to the screen's item click, and the list's end asks the next page; [render]
 * shows a state: results, nothing found or an error (a click on the status text retries).
 */
abstract class BaseSearchFragment<VM : VodViewModel> : BaseFragment<SearchBinding, VM>(),
    GeneratedComponentManagerHolder, ActionEventListener {

    /**
     * Context wrapped by FragmentComponentManager; ensureComponentContext builds it once, lazily,
     * and getContext hands it out.
     */
    private var componentContext: Context? = null
    /**
     * Read from FragmentGetContextFix together with componentContext; while false, getContext
     * returns null once the fragment's own context is gone.
     */
    private var contextFixDisabled = false
    /**
     * Makes onAttach inject only on the first attach, even if the fragment is attached again.
     */
    private var injected = false

    /**
     * Volatile so the unlocked read in componentManager sees an instance that another thread
     * stored.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentLock = Any()

    final override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> SearchBinding = SearchBinding::inflate

    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var searchAdapter: ImageListAdapter

    abstract fun provideGlide(): RequestManager
    abstract fun getOnQueryChangeHandler(): (String) -> Unit
    abstract fun getRequestOwner(): SharedViewModel
    abstract fun getItemClick(): (VodItem) -> Unit
    abstract fun getOnRetry(): () -> Unit

    /** Shows the view model's states while the view lives. */
    abstract suspend fun onSearch()

    /**
     * Holds only when the concrete class is MoviesSearchFragment; any other subclass fails this
     * cast with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createViewModel(): VM = (this as MoviesSearchFragment).viewModel as VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The click lambda calls getItemClick() on every click rather than once here, and it casts
        // the clicked item to VodItem.
        searchAdapter = ImageListAdapter(provideGlide()) { getItemClick()(it as VodItem) }
        parent = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val languages = FilterLists.filters.filterIsInstance<FilterOption>()
        val genres = FilterLists.subFilters.filterIsInstance<FilterOption>()
        // The query lambda forwards text only when it differs from the state's query: with query
        // "cat", the text "cat" does nothing, while "cats" calls the handler.
        binding.listContainer.bindLists(
            searchAdapter,
            GridLayoutManager(requireContext(), 5),
            false,
            languages,
            genres,
            { loadNextPage() },
            { text -> if (text != state().searchState.query) getOnQueryChangeHandler()(text) },
        )
        // Each language or genre choice runs filterVods again on the view model with the pair the
        // watcher reports.
        KeyboardFilterWatcher(binding.listContainer, languages, genres) { language, genre ->
            filterVods(createViewModel(), language, genre)
        }.watch()
        binding.statusText.setOnClickListener { getOnRetry()() }
        actionEventListener = this
        // Runs in the view lifecycle's scope, so onSearch is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { onSearch() }
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Reads the state flow's current value; a state that is not a BraraDexState throws here.
     */
    private fun state() = createViewModel().getState().value as BraraDexState

    /**
     * Asks for the page that the current state names as nextPage.
     */
    private fun loadNextPage() = createViewModel().loadNextPage(state().nextPage)

    /** Draws a search state: the found movies, "no results", or the error (a toast over the cards, if any). */
    fun render(state: BraraDexState) {
        val event = state.event
        @Suppress("UNCHECKED_CAST") val movies = state.items as List<Movie>
        // An error with results already shown only toasts and keeps the list; with no results, the
        // error goes to the status text instead.
        when (event) {
            is ContentState -> searchAdapter.submitList(movies.toVodModels())
            is EventEmpty -> searchAdapter.submitList(emptyList())
            is Error -> if (movies.isNotEmpty()) ColorUtils.showError(requireActivity(), event.cause)
            else -> Unit
        }
        // Error with 3 movies: status hidden, toast shown. Error with 0 movies: status visible
        // with the error message. ContentState: status hidden and text cleared to "".
        binding.statusText.visibility = if (event is EventEmpty || event is Error && movies.isEmpty()) View.VISIBLE else View.GONE
        binding.statusText.text = when (event) {
            is EventEmpty -> getString(R.string.no_results_found)
            is Error -> event.message
            else -> ""
        }
    }

    override fun onActionEvent(event: ActionHeaderEvent) {
        // Time events add to the shared TimeConfig.timeOffset, so repeated events add up.
        when (event) {
            is ChangeTimeEvent -> TimeConfig.timeOffset += event.time
            // Finishes the whole activity, not only this screen.
            HeaderEventTypes.tertiary -> requireActivity().finish()
            HeaderEventTypes.quaternary -> getRequestOwner().handleEvent(SharedEvent.HEADER_ACTION)
            else -> Unit
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as MoviesSearchFragment_GeneratedInjector).inject(this as MoviesSearchFragment)
        }
    }

    override fun getContext(): Context? {
        // Returns null after detach unless the fix is disabled; in that case the wrapped context
        // stays available.
        if (super.getContext() == null && !contextFixDisabled) return null
        ensureComponentContext()
        return componentContext
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Clones the inflater inside Hilt's context wrapper, so views inflated here get the
        // fragment's component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun componentManager(): FragmentComponentManager {
        // Fast path without the lock once the manager exists; the second check inside the lock
        // stops two threads from each building one.
        componentManager?.let { return it }
        synchronized(componentLock) {
            return componentManager ?: FragmentComponentManager(this).also { componentManager = it }
        }
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    /**
     * Called from both onAttach and getContext; the null check keeps the first wrapper, so later
     * calls never rebuild it or read the fix flag again.
     */
    private fun ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }
}
