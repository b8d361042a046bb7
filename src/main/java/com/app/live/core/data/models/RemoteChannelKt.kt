/*
 * Converts a RemoteChannel into the domain Channel by copying every field across one to one. The
 * only difference between the two overloads is how categoryId is set.
 */
package com.app.live.core.data.models

import app.channel.Channel

/**
 * Has no category argument, so categoryId is always 0.
 */
fun RemoteChannel.asDomainModel(): Channel = Channel(
    additional = additional,
    channelName = channelName,
    channelUrl = channelUrl,
    favorite = favorite,
    icon = icon,
    id = id,
    language = language,
    order = order,
    prefix = prefix,
    sub = sub,
    categoryId = 0,
    timeShift = timeShift,
    type = type,
    auth = auth,
    replayDelay = replayDelay
)

/**
 * Uses the caller's categoryId, for example 7 gives a Channel with categoryId 7.
 */
fun RemoteChannel.asDomainModel(categoryId: Int): Channel = Channel(
    additional = additional,
    channelName = channelName,
    channelUrl = channelUrl,
    favorite = favorite,
    icon = icon,
    id = id,
    language = language,
    order = order,
    prefix = prefix,
    sub = sub,
    categoryId = categoryId,
    timeShift = timeShift,
    type = type,
    auth = auth,
    replayDelay = replayDelay
)
