/*
 * Maps RemoteFilter to ChannelFilter, and lists element by element, keeping order.
 */
@file:JvmName("RemoteFilterKt")

package com.app.core.data.models.vod

import app.filter.ChannelFilter

fun RemoteFilter.asDomainModel() = ChannelFilter(id, name)

fun List<RemoteFilter>.asDomainModelList() =
    map { it.asDomainModel() }
