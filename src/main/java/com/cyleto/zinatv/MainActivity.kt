/*
 * Hosts the app's navigation graph and wires shared state at startup. onCreate resolves four
 * activity-scoped view models, stores an ApiRequest built from them in AppContainer.api, inflates
 * the layout, then hands the binding and the navigation view model to SideNavController. Footer
 * visibility is set from two sides: destination changes and the login UI state flow, both applying
 * the same per-destination rule. Key events go to the companion's keyEventDispatcher only while a
 * listed view counts as focused, and navigate replaces the current back-stack entry rather than
 * stacking on it.
 */
package com.cyleto.zinatv

import api.ApiRequest
import container.AppContainer
import app.ui.binding.MotionLayoutBinding
import holder.InstanceHolder
import app.live.viewmodel.LiveViewModel
import app.auth.flow.LoginViewModel
import app.category.state.CategoryScreenState
import main.MainViewModel
import movies.load.MoviesViewModel
import app.tv.nav.SideNavController
import settings.SettingsViewModel
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.work.WorkManager
import android.os.Bundle
import android.view.KeyEvent
import com.app.core.domain.dataStore.AppDataStore
import com.app.core.presentation.utils.key_event.KeyEventDispatcher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    @Inject
    lateinit var appDataStore: AppDataStore

    lateinit var binding: MotionLayoutBinding
    private lateinit var navController: NavController

    /**
     * Each of these resolves its view model from this activity's viewModelStore on the first
     * .value read, so a fragment asking the activity's store for the same class gets this same
     * instance.
     */
    private val mainViewModel: Lazy<LoginViewModel> = ViewModelLazy(
        LoginViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    private val settingsViewModel: Lazy<SettingsViewModel> = ViewModelLazy(
        SettingsViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    private val playerViewModel: Lazy<MoviesViewModel> = ViewModelLazy(
        MoviesViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    private val sessionViewModel: Lazy<LiveViewModel> = ViewModelLazy(
        LiveViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    /**
     * The focused view id and exit-dialog flag read below live in this view model, which is also
     * given to SideNavController.
     */
    @JvmField val navViewModel: Lazy<MainViewModel> = ViewModelLazy(
        MainViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    // Called by the side navigation to open another destination
    private val navigationListener: (NavDirections) -> Unit = { directions -> navigate(directions) }

    lateinit var navigationHelper: SideNavController
    companion object {
        // Handles key events while one of the key-handling views has focus
        var keyEventDispatcher: KeyEventDispatcher? = null

        // Read by DestinationChangeListener, which does nothing with it
        const val listenerTag = 0
    }

    /**
     * The focused id comes from the navigation view model's state, not from the window's focus, so
     * routing depends on that state being kept current. For a listed id, a key-down goes to the
     * dispatcher when AppContainer.keyEventsBlocked is false and one is set, and its boolean is
     * returned as is. Key-ups, blocked keys and a null dispatcher fall to the default dispatch.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val focusedViewId = navViewModel.value.focusedViewId.value
        return when (focusedViewId) {
            R.id.headerView,
            R.id.footerView,
            R.id.sideNav,
            R.id.rvCategories_1st,
            R.id.rvFeaturedItems,
            R.id.rvCategories,
            R.id.castRecyclerView,
            2131428117 -> {

                val isDown = event.action == KeyEvent.ACTION_DOWN

                if (!AppContainer.keyEventsBlocked && isDown) {
                    keyEventDispatcher?.let { return it.dispatchKeyEvent(event, this) }
                }
                super.dispatchKeyEvent(event)
            }
            else -> super.dispatchKeyEvent(event)
        }
    }

    /**
     * While the footer is focusable, the first press only moves focus to the footer, and once
     * isExitDialogVisible is true the next press finishes the activity. A non-focusable footer
     * gives the default back behaviour.
     */
    override fun onBackPressed() {
        if (!binding.footerView.isFocusable) {
            return super.onBackPressed()
        }

        val isExitDialogVisible = navViewModel.value.isExitDialogVisible.value

        if (!isExitDialogVisible) {
            binding.footerView.requestFocus()
        } else {
            finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        // The theme is applied before super.onCreate so that views inflated afterwards use it.
        setTheme(R.style.Theme_ZinaTV)
        super.onCreate(savedInstanceState)
        // Resolved before ApiRequest is built, since it takes the view model instances themselves,
        // not the Lazy holders.
        val loginViewModel = mainViewModel.value
        val moviesViewModel = playerViewModel.value
        val contentViewModel = settingsViewModel.value
        val appNavigationTrigger = sessionViewModel.value

            // AppContainer.api is global and is replaced on each onCreate, for example after a
            // configuration change, by one bound to this activity as context and lifecycle owner.
            AppContainer.api = ApiRequest(
                context = this,
                lifecycleOwner = this,
                loginViewModel = loginViewModel,
                playerViewModel = moviesViewModel,
                contentViewModel = contentViewModel,
                appNavigationTrigger = appNavigationTrigger,
                appDataStore = appDataStore
            )

        binding = MotionLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Side-navigation item clicks pass through navigationListener to navigate, so they replace
        // the current destination.
        navigationHelper = SideNavController(
            binding = binding,
            navigationViewModel = navViewModel.value,
            lifecycleScope = lifecycleScope,
            onNavItemClick = navigationListener
        )

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container_view)
                    as NavHostFragment

        navController = navHostFragment.navController

        // Sets footer visibility only: false for the eight listed destinations, true for every
        // other one.
        val miniPlayerListener = object : NavController.OnDestinationChangedListener {
            override fun onDestinationChanged(
                controller: NavController,
                destination: NavDestination,
                arguments: Bundle?
            ) {

                destination.id.let { id ->
                    binding.footerView.isVisible = when (id) {
                        R.id.OnBoardingFragment,
                        R.id.checkInternetFragment,
                        R.id.phoneCodeFragment,
                        R.id.codeFragment,
                        R.id.profileFragment,
                        R.id.playerFragment,
                        R.id.failureFragment,
                        R.id.searchFragment -> false
                        else -> true
                    }
                }
            }
        }

        navController.addOnDestinationChangedListener(miniPlayerListener)
        // Every destination reaches the side navigation through the navigation view model.
        navController.addOnDestinationChangedListener(DestinationChangeListener(this))
        // This collector also sets footer visibility: a finished load applies the current
        // destination's rule above. Collection pauses below STARTED.
        lifecycleScope.launchWhenStarted {
            mainViewModel.value.uiStateFlow.collectLatest { uiState ->
                val destination = navController.currentDestination
                // Example: a Loading state hides the footer even on a destination that would show
                // it. A later non-Loading state on the player destination re-runs the rule and
                // keeps it hidden. With no current destination, any non-Loading state shows it.
                if (uiState.status == CategoryScreenState.Loading || destination == null) {
                    binding.footerView.isVisible = uiState.status != CategoryScreenState.Loading
                } else {
                    miniPlayerListener.onDestinationChanged(navController, destination, null)
                }
            }
        }
        // The side navigation's items follow the sign-in (NavigationEventCollector).
        @Suppress("UNCHECKED_CAST")
        val navigationEvents = NavigationEventCollector(this, null) as suspend (CategoryScreenState) -> Unit
        // Unlike the collector above, this one is not paused while the activity is stopped and
        // runs until lifecycleScope is cancelled on destroy. Plain collect delivers every state in
        // order.
        lifecycleScope.launch { mainViewModel.value.uiStateFlow.collect { navigationEvents(it) } }
        // Signed in on the account screen (an activation code): the selected item, the first, opens in its place.
        lifecycleScope.launch {
            // Null selections and items without a destination id are skipped. On any screen other
            // than the account screen, a selection does not navigate here.
            navViewModel.value.selectedItem.collect { item ->
                val id = item?.destinationId ?: return@collect
                if (navController.currentDestination?.id == R.id.accountFragment) navigate(ActionOnlyNavDirections(id))
            }
        }
    }

    /**
     * super.onDestroy is reached only through cancelAllWork, so that call must stay for the
     * activity's destruction to complete normally.
     */
    override fun onDestroy() {
        // Cancels pending WorkManager work
        cancelAllWork()
    }

    /**
     * Pops the current entry first so the target takes its place. With A then B on the stack,
     * navigate(C) leaves A then C, and back from C returns to A.
     */
    fun navigate(entry: NavDirections) {
        navController.popBackStack()
        navController.navigate(entry)
    }

    private fun cancelAllWork() {
        // Clears InstanceHolder.instance, then cancels every WorkManager request for the app, not
        // only those started here.
        InstanceHolder.instance = null

        WorkManager.getInstance(this)
            .cancelAllWork()
        super.onDestroy()
    }

}
