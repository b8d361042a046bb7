package seriessearch

/**
 * The series search's view model is the Hilt graph's view model of id 16
 * (SeriesPlaybackViewModel(SeriesUseCase, dispatchers)): the series of a searched list URL.
 */
typealias SearchViewModel = seriesplayback.SeriesPlaybackViewModel
