package vodevent

/** The VOD grid screens' names for the VOD load states (com.app.vod.core.presentation.viewModel.utils). */
typealias ContentState = com.app.vod.core.presentation.viewModel.utils.ContentState
typealias Error = com.app.vod.core.presentation.viewModel.utils.Error
typealias EventEmpty = com.app.vod.core.presentation.viewModel.utils.EventEmpty
typealias EventLoading = com.app.vod.core.presentation.viewModel.utils.EventLoading
