package seriesintent

import androidx.lifecycle.ViewModel
import com.app.core.domain.utils.DispatcherProvider
import com.app.vod.core.domain.repositories.series.SeriesRepository

/**
 * A view model of the Hilt graph (SwitchingProvider's view-model id 8 builds it with these
 * arguments); no screen in the tree reads it yet.
 */
class SeriesIntentViewModel(val dispatchers: DispatcherProvider, val repository: SeriesRepository) : ViewModel()
