package resource

/* The series home names the loaded state of its rows Success: the shared VOD load state ContentState. */
typealias Success = com.app.vod.core.presentation.viewModel.utils.ContentState
