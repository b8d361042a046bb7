package channels.adapter

import app.live.LiveChannelsLoader
import app.live.LiveChannelsViewModel
import com.app.core.domain.utils.DispatcherProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope

/** The collector of the channels screen's list states, under the name collectChannels uses. */
typealias ChannelsStateCollector = ChannelsResultCollector

/** The provider's dispatcher, the one the live view models do their loading on. */
val DispatcherProvider.io: CoroutineDispatcher
    get() = getDispatcher()

/** Loads a category's channels into the view model's state ([LiveChannelsLoader]). */
suspend fun LiveChannelsViewModel.loadChannels(url: String) = coroutineScope { LiveChannelsLoader(this@loadChannels, url).invoke(this) }
