package app.movies.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.auth.flow.LoginViewModel
import app.vod.BaseVodFragment
import app.vod.ListViewModel
import app.vod2.VodItem
import com.app.core.domain.dataStore.AppDataStore
import com.bumptech.glide.RequestManager
import com.cyronix.vod.tv.movies.main.MainMoviesFragment
import com.cyronix.vod.tv.movies.main.MainMoviesFragment_GeneratedInjector
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Base of the movies home (MainMoviesFragment): the Hilt part (component context, injection,
 * view-model factory, as the other screens' Hilt bases) and the home screen's parts under the
 * names the movies home gives them: its glide, data store, view models, row callbacks (a card's
 * click, the focus on a card, retry and back) and the continue-watching collection.
 */
abstract class BaseMoviesFragment<VB : ViewBinding, VM : ListViewModel> :
    BaseVodFragment<VB, VM>(), GeneratedComponentManagerHolder {

    abstract var glide: RequestManager

    abstract override var dataStore: AppDataStore

    abstract fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> VB

    abstract fun getViewModel(): VM

    abstract fun getSharedViewModel(): LoginViewModel

    /** Collects the continue-watching movies into their row. */
    abstract suspend fun collectItems()

    /** A card's click: Function1 of the card's item. */
    abstract fun getItemClickCallback(): (Any?) -> Any?

    /** The focus on a card: Function2 of the card's item and its position. */
    abstract fun getSelectionCallback(): (Any?, Any?) -> Any?

    abstract fun getEmptyCallback(): () -> Unit

    abstract fun getRefreshCallback(): () -> Unit

    /** Asks for the home rows (the sign-in reply's movie home) unless they are shown already. */
    abstract fun refreshList()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
        get() = bindingInflater()

    override fun createViewModel(): VM = getViewModel()

    override val requestManager: RequestManager get() = glide

    override val navigator: LoginViewModel get() = getSharedViewModel()

    override val onRetry: () -> Unit get() = getRefreshCallback()

    override val onBack: () -> Unit get() = getEmptyCallback()

    // The row adapter takes the click as its Function1 and the focus as its Function2.
    @Suppress("UNCHECKED_CAST")
    override val onItemFocus: (item: Any?) -> Unit get() = getItemClickCallback() as (Any?) -> Unit

    @Suppress("UNCHECKED_CAST")
    override val onItemClick: (item: Any?, view: View?) -> Unit get() = getSelectionCallback() as (Any?, View?) -> Unit

    override fun initBinding() = refreshList()

    override fun onViewReady() {
        super.onViewReady()
        // The header's search entry opens the movies search (its query argument: none yet).
        vodBinding.searchIcon.setOnClickListener {
            androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(com.cyleto.zinatv.R.id.moviesSearchFragment, Bundle())
        }
    }

    override suspend fun fetchContinueWatching(): VodItem? {
        collectItems()
        return null
    }

    private var componentContext: Context? = null
    private var contextFixDisabled = false
    private var injected = false

    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentLock = Any()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as MainMoviesFragment_GeneratedInjector).inject(this as MainMoviesFragment)
        }
    }

    override fun getContext(): Context? {
        if (super.getContext() == null && !contextFixDisabled) return null
        ensureComponentContext()
        return componentContext
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun componentManager(): FragmentComponentManager {
        componentManager?.let { return it }
        synchronized(componentLock) {
            return componentManager ?: FragmentComponentManager(this).also { componentManager = it }
        }
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    private fun ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }
}
