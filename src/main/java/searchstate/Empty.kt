package searchstate

/** The series search's name for the VOD load state "nothing found". */
typealias Empty = com.app.vod.core.presentation.viewModel.utils.EventEmpty
