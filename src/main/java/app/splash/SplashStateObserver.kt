/*
 * Drives the splash screen from a stream of state and response pairs. Each element either
 * reconfigures the circular-progress views, starts an app-update download that reports back into
 * those views, or schedules background sync and leaves the splash through the navigation
 * controller. Because collectLatest is used, a newer element cancels the handling of the previous
 * one wherever that handling is suspended. The success branch picks its destination from a string
 * extra on the hosting activity's intent.
 */
package app.splash

import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkRequest
import app.config.AppConstants
import logging.AppLogger
import app.state.EmptyState
import app.state.ErrorState
import app.state.LoadingState
import app.state.SuccessState
import app.state.TerminalStates
import app.state.UpdateRequiredState
import app.state.UpdateState
import app.ui.binding.CircularProgressBinding
import com.cyleto.zinatv.R
import com.cyleto.zinatv.splash.SplashFragment
import com.cyleto.zinatv.worker.MediaSynchronizer
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

/**
 * Observes the UI state from [updateViewModel.uiStateFlow]
 * and updates the UI accordingly using [CircularProgressBinding],
 * or navigates away from the splash screen.
 */
internal suspend fun SplashFragment.observeState() {
    // collectLatest cancels a branch that is still suspended, such as the one-second delay in the
    // loading case, as soon as the next element arrives.
    splashStates.collectLatest { uiState ->
        val (state, response) = uiState
        when (state) {
            is UpdateState -> {
                // The cast throws ClassCastException if the fragment holds any other binding type,
                // and the same applies to the casts in the error and update-required branches.
                val binding = binding as CircularProgressBinding

                binding.apply {
                    actionButton.isGone = true

                    // The indicator leaves indeterminate mode and is reset to zero, so the
                    // download callback below can report determinate progress from the start.
                    progressIndicator.apply {
                        isVisible = true
                        isIndeterminate = false
                        invalidate()
                        progress = 0
                    }

                    messageView.apply {
                        isVisible = true
                        text = requireContext().getText(R.string.updating_app)
                    }

                    val updateUrl = response.updateAppUrl ?: ""
                    val updateVersion = response.latestVersion ?: ""

                    // The callbacks read the fragment's binding again when they run instead of
                    // capturing the local one. Progress values go straight into the indicator, a
                    // non-null file is passed to installApp with the application context, and an
                    // error replaces the message text.
                    downloader.enqueueDownload(
                        context = requireContext(),
                        downloadUrl = updateUrl,
                        packageName = requireContext().packageName,
                        fileVersionName = updateVersion,
                        onProgressListener = { progress, _ ->
                            (this@observeState.binding as CircularProgressBinding)
                                .progressIndicator.progress = progress
                        },
                        onDownload = { downloadedFile ->
                            if (downloadedFile != null) {
                                installApp(requireContext().applicationContext, downloadedFile)
                            }
                        },
                        onError = {
                            (this@observeState.binding as CircularProgressBinding).messageView.text =
                                requireContext().getText(R.string.cant_load_data)
                        },
                        connectTimeout = 10000,
                        readTimeout = 10000,
                        bufferSize = 1024
                    )
                }
            }

            is ErrorState -> {
                val binding = binding as CircularProgressBinding

                binding.apply {
                    actionButton.isVisible = false

                    progressIndicator.apply {
                        isVisible = true
                    }

                    messageView.apply {
                        isVisible = true
                        text = requireContext().getText(R.string.cant_load_data)
                    }
                }
            }

            is UpdateRequiredState -> {
                val binding = binding as CircularProgressBinding

                // Swaps the indicator for a download button and gives the button focus, so it can
                // be activated at once without touch.
                binding.apply {
                    progressIndicator.isGone = true

                    messageView.apply {
                        isVisible = true
                        text = requireContext().getText(R.string.update_required)
                    }

                    actionButton.apply {
                        isVisible = true
                        text = requireContext().getText(R.string.download_new_version)
                        setIconResource(R.drawable.outline_download)
                        requestFocus()
                    }
                }

                val binding2 = binding as CircularProgressBinding
                // The listener captures this element's uiState, so onUpdateRequiredClick receives
                // the state and response that produced the button.
                binding2.actionButton.setOnClickListener {
                    onUpdateRequiredClick(uiState)
                }
            }

            is SuccessState -> {
                // Media and category sync are enqueued only on API 26 and newer. Here the
                // response's categories are passed on, while the loading branch passes an empty
                // list.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val workManager = WorkManager.getInstance(requireContext())
                    val mediaSyncRequest = OneTimeWorkRequestBuilder<MediaSynchronizer>().build()
                    workManager.enqueue(mediaSyncRequest)
                    enqueueCategorySync(response.category)
                }

                AppLogger.logger.log()
                // A missing extra (null) or an unlisted value falls to the else branch, which uses
                // the same directions as "live".
                val shouldOpenCategory = requireActivity().intent.getStringExtra(
                    "zina_and_launcher_shared_data_id"
                )
                when (shouldOpenCategory) {
                    "osn" -> {
                        // Uri.encode percent-escapes the whole channel URL, turning slashes into
                        // %2F and ? into %3F, so that it fits into a single path segment of the
                        // deep link.
                        val osnUrl: String = Uri.parse(AppConstants.channelsUrl).buildUpon()
                            .appendQueryParameter("type", "OSN").build().toString()
                        val osnUri = Uri.parse("zina://channels/OSN/${Uri.encode(osnUrl)}/-1/true")
                        // Popping first takes the splash off the back stack, so Back from the
                        // linked screen does not return to it.
                        findNavController().popBackStack()
                        findNavController().navigate(osnUri)
                    }
                    "arabic" -> {
                        // Takes the first category with id 2. If the response has no categories or
                        // none matches, the code shows a toast and falls back to the default
                        // directions.
                        val arabicCategory = response.category?.firstOrNull {
                            it.id == 2
                        }

                        if (arabicCategory != null) {
                            val arabicUri = Uri.parse(
                                "zina://channels/Arabic/${Uri.encode(arabicCategory.download)}/-1/true"
                            )
                            findNavController().popBackStack()
                            findNavController().navigate(arabicUri)
                        } else {
                            Toast.makeText(
                                requireContext(),
                                "Something went wrong with Arabic Category",
                                Toast.LENGTH_SHORT
                            ).show()
                            handleResult(ActionOnlyNavDirections(2131427403))
                        }
                    }
                    "movies" -> {
                        handleResult(ActionOnlyNavDirections(2131427404))
                    }
                    "series" -> {
                        handleResult(ActionOnlyNavDirections(2131427410))
                    }
                    "kids" -> {
                        // Uses the filterId of the first genre filter named "Animation", or "0"
                        // when there are no filters or none matches.
                        val defaultGenreId = response.vodGenreFilter
                            ?.firstOrNull { it.filterName == "Animation" }
                            ?.filterId ?: "0"
                        val url = Uri.parse(AppConstants.moviesUrl).buildUpon().appendQueryParameter(
                            "genre",
                            defaultGenreId,
                        ).build().toString()
                        val uri = Uri.parse("zina://all_movies/${Uri.encode(url)}")
                        findNavController().popBackStack()
                        findNavController().navigate(uri)
                    }
                    "live" -> {
                        handleResult(ActionOnlyNavDirections(2131427403))
                    }
                    "sport" -> {
                        val sportUrl = Uri.parse(AppConstants.channelsUrl).buildUpon()
                            .appendQueryParameter("type", "Sport").build().toString()
                        val sportUri = Uri.parse("zina://channels/Sport/${Uri.encode(sportUrl)}/-1/true")
                        findNavController().popBackStack()
                        findNavController().navigate(sportUri)
                    }
                    else -> {
                        handleResult(ActionOnlyNavDirections(2131427403))
                    }
                }
            }

            is EmptyState -> {
                // Unlike the branches above, this one navigates without popping the splash first.
                findNavController().navigate(ActionOnlyNavDirections(2131427419))
            }

            is LoadingState -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val workManager = WorkManager.getInstance(requireContext())

                    val mediaSyncRequest: WorkRequest =
                        OneTimeWorkRequestBuilder<MediaSynchronizer>().build()
                    workManager.enqueue(mediaSyncRequest)
                    enqueueCategorySync(emptyList())
                }
                // If another state arrives during this wait, collectLatest cancels the branch
                // before the pop and navigation run, but the sync work above has already been
                // enqueued.
                delay(1000)
                findNavController().popBackStack()
                findNavController().navigate(ActionOnlyNavDirections(2131427401))
            }

            // These states change neither the views nor navigation.
            TerminalStates.Idle, TerminalStates.Pending, TerminalStates.Stopped -> Unit
        }
    }
}
