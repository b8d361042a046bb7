/*
 * Starts loading the channels for channelId in the view model's scope on its io dispatcher, then
 * collects uiState into a ChannelsStateCollector built from the fragment, position, selection and
 * title.
 */
package channels.adapter

import androidx.lifecycle.viewModelScope
import channelmodel.SelectionState
import com.cyronix.live.tv.channels.ChannelsFragment
import kotlinx.coroutines.launch

internal suspend fun collectChannels(
    fragment: ChannelsFragment,
    channelId: String,
    position: Int,
    selection: SelectionState,
    title: String,
) {
    val viewModel = fragment.channelsViewModel
    viewModel.viewModelScope.launch(viewModel.dispatcher.io) {
        viewModel.loadChannels(channelId)
    }

    fragment.channelsViewModel.uiState.collect(ChannelsStateCollector(fragment, position, selection, title))
}
