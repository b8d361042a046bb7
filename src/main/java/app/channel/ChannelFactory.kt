package app.channel

/**
 * Channel with named arguments, as the mappers in com.app.live.core.data.models build it: Kotlin
 * allows names only on Kotlin functions, and Channel is a Java class. The trailing parameter keeps
 * positional calls on the constructor itself.
 */
fun Channel(
    additional: String,
    channelName: String,
    channelUrl: String,
    favorite: Boolean,
    icon: String,
    id: Int,
    language: Int,
    order: Int,
    prefix: String,
    sub: Int,
    categoryId: Int,
    timeShift: String,
    type: String,
    auth: Int,
    replayDelay: Long,
    @Suppress("UNUSED_PARAMETER") named: Unit = Unit,
): Channel = Channel(
    additional, channelName, channelUrl, favorite, icon, id, language, order,
    prefix, sub, categoryId, timeShift, type, auth, replayDelay,
)
