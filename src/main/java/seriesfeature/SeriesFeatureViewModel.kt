package seriesfeature

import androidx.lifecycle.ViewModel
import app.series.usecase.SeriesUseCase
import com.app.core.domain.utils.DispatcherProvider

/**
 * A view model of the Hilt graph (SwitchingProvider's view-model id 9 builds it with these
 * arguments); no screen in the tree reads it yet.
 */
class SeriesFeatureViewModel(val useCase: SeriesUseCase, val dispatchers: DispatcherProvider) : ViewModel()
