/*
 * Splash screen that drives its UI from a SplashViewModel, starts the login flow and reacts to
 * header action events. onCreate stores the fragment in parent. onViewReady shows the splash text,
 * collects uiState into a SplashStateObserver on the lifecycle scope, then sends LoginEvent.Start
 * to the activity-scoped LoginViewModel. handleResult replaces the splash with the destination
 * given by result. enqueueCategorySync serializes up to ten categories to JSON for a one-time
 * CategorySynchronizer work request.
 */
package com.cyleto.zinatv.splash

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.auth.flow.LoginViewModel
import authevent.LoginEvent
import app.ui.binding.CircularProgressBinding
import app.category.Category
import com.app.core.data.utils.GsonTypeConverter
import com.app.core.domain.event.header.ActionHeaderEvent
import com.app.core.downloader.downloader.Downloader
import com.app.core.downloader.installer.ApkInstaller
import com.app.core.presentation.main.event.header.ActionEventListener
import androidx.navigation.fragment.NavHostFragment
import com.cyleto.zinatv.worker.CategorySynchronizer
import app.config.AppConstants
import dagger.hilt.android.AndroidEntryPoint
import app.event.ChangeTimeEvent
import app.event.HeaderEventTypes
import javax.inject.Inject
import kotlinx.coroutines.launch
import message.MessageRes
import app.splash.SplashBaseFragment
import app.splash.SplashStateObserver
import app.splash.SplashViewModel
import app.time.TimeConfig

@AndroidEntryPoint
class SplashFragment : SplashBaseFragment<CircularProgressBinding, SplashViewModel>(),
    ActionEventListener {

    @Inject
    lateinit var downloader: Downloader

    @Inject
    lateinit var apkInstaller: ApkInstaller

    override val bindingInflater = CircularProgressBinding::inflate
    private val splashViewModel: SplashViewModel by viewModels()
    /**
     * Taken from activityViewModels, so it is the same instance any other fragment of this
     * activity obtains that way.
     */
    val updateViewModel: LoginViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parent = this
    }

    override fun createViewModel() = splashViewModel

    override fun onViewReady() {
        binding.subtitleView.text = AppConstants.splashText
        // Collection stops when lifecycleScope is cancelled with the fragment's lifecycle.
        lifecycleScope.launch {
            splashViewModel.uiState.collect(SplashStateObserver(this@SplashFragment))
        }
        updateViewModel.handleEvent(LoginEvent.Start)
    }

    override fun onActionEvent(event: ActionHeaderEvent) {
        when (event) {
            is ChangeTimeEvent -> TimeConfig.timeOffset += event.time
            // Primary and secondary events are matched and do nothing.
            HeaderEventTypes.primary,
            HeaderEventTypes.secondary -> {
            }

            // Tertiary closes the activity; quaternary sends LoginEvent.Start again, restarting
            // the same flow onViewReady began.
            HeaderEventTypes.tertiary -> requireActivity().finish()
            HeaderEventTypes.quaternary -> updateViewModel.handleEvent(LoginEvent.Start)
        }
    }

    fun handleResult(result: MessageRes) {
        // Popping first removes the splash entry, so Back from the destination of result does not
        // return to the splash.
        NavHostFragment.findNavController(this).popBackStack()
        NavHostFragment.findNavController(this).navigate(result)
    }

    companion object {

        @JvmStatic
        fun enqueueCategorySync(splashFragment: SplashFragment, categories: List<Category>?) {
            // Work is enqueued only when the app's package name equals this fixed value; otherwise
            // the call does nothing.
            if (splashFragment.requireContext().packageName == "com.example.tvapp"){
                val context = splashFragment.requireContext()
                val data = workDataOf(
                    "category_input_key" to GsonTypeConverter.asJsonString((categories ?: emptyList()).take(
                        10
                    ))
                )
                val worker = OneTimeWorkRequest.Builder(CategorySynchronizer::class.java)
                    .setInputData(data)
                    .build()
                // Each call enqueues a new request; plain enqueue does not merge it with earlier
                // ones.
                WorkManager.getInstance(context)
                    .enqueue(worker)
            }

        }
    }
}
