package app.live.viewmodel

import com.app.core.domain.utils.DispatcherProvider
import com.app.live.core.domain.repositories.LiveRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel

/**
 * Hilt injects both dependencies; the empty body leaves all behaviour to ViewModel.
 */
@HiltViewModel
class LiveViewModel @Inject constructor(
    val liveRepository: LiveRepository,
    val dispatcherProvider: DispatcherProvider
) : ViewModel() {
}
