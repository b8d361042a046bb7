package app.live.state

/** What a live list screen shows: loading, a fetch in progress, the loaded list, or an error text. */
sealed class LiveUiState

object LiveLoadingState : LiveUiState()

object LiveFetchingState : LiveUiState()

/** The loaded list: sub-categories in the sub-category dialog, channels on the channels screen. */
data class LiveChannelsState(@JvmField val data: List<Any?>) : LiveUiState()

data class LiveErrorState(@JvmField val message: String) : LiveUiState()
