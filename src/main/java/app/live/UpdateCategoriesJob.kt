package app.live

import app.channel.Channel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Fills the type list of the live player: adds each channel's type to types, after what it holds
 * ("All"), each type once and in the order of the channels.
 */
class UpdateCategoriesJob(
    private val channels: List<*>,
    private val types: MutableSet<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (channel in channels) {
            val type = (channel as Channel).type
            if (type.isNotEmpty()) types.add(type)
        }
    }
}
