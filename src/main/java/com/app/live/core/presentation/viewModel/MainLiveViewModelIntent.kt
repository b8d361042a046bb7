/*
 * Sealed marker for live view-model intents; it declares no members.
 */
package com.app.live.core.presentation.viewModel

sealed interface MainLiveViewModelIntent {

}
