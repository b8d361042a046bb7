package app.state

/** The VOD screens' load state "content shown", as the movies home reads it. */
typealias ContentState = com.app.vod.core.presentation.viewModel.utils.ContentState
