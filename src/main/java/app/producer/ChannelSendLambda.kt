package app.producer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel

// Sends the value and reports a failed send as a closed result instead of throwing.
@OptIn(InternalCoroutinesApi::class)
private suspend fun CoroutineScope.ChannelSendLambda(channel: SendChannel<Any?>, value: Any?): ChannelResult<Unit> {
    // runCatching also catches CancellationException, so a cancelled send comes back as a closed
    // result rather than being rethrown.
    val result = runCatching { channel.send(value) }
    return if (result.isSuccess) ChannelResult.success(Unit) else ChannelResult.closed(result.exceptionOrNull())
}
