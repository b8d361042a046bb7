/*
 * Converts remote filters into ChannelFilter domain objects, one by one or as a list, copying id
 * and name.
 */
@file:JvmName("RemoteFilterKt")

package com.app.vod.core.data.models

import app.filter.ChannelFilter

fun RemoteFilter.asDomainModel() = ChannelFilter(
    id = id,
    name = name
)

fun List<RemoteFilter>.asDomainModelList() = map { it.asDomainModel() }
