package uistate

/* The series view model imports the VOD load states from this package; they are the shared ones. */
typealias Event = com.app.vod.core.presentation.viewModel.utils.Event
typealias EventLoading = com.app.vod.core.presentation.viewModel.utils.EventLoading
typealias ContentState = com.app.vod.core.presentation.viewModel.utils.ContentState
typealias Error = com.app.vod.core.presentation.viewModel.utils.Error
