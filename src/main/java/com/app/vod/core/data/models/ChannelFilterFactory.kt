package com.app.vod.core.data.models

import app.filter.ChannelFilter

/** RemoteFilter.asDomainModel names its arguments, which a Java constructor does not take. */
internal fun ChannelFilter(id: String, name: String) = ChannelFilter(id, name)
