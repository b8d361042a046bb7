package seriesplayback

import androidx.lifecycle.ViewModel
import app.series.usecase.SeriesUseCase
import com.app.core.domain.utils.DispatcherProvider

/**
 * A view model of the Hilt graph (SwitchingProvider's view-model id 16 builds it with these
 * arguments); no screen in the tree reads it yet.
 */
class SeriesPlaybackViewModel(val useCase: SeriesUseCase, val dispatchers: DispatcherProvider) : ViewModel()
