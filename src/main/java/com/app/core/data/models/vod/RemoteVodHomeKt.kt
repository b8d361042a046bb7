/*
 * Turns RemoteVodHome into VodHome; lists keep order and size, empty giving empty.
 */
@file:JvmName("RemoteVodHomeKt")

package com.app.core.data.models.vod

import app.filter.VodHome

fun RemoteVodHome.asDomainModel() = VodHome(link, name)

fun List<RemoteVodHome>.asDomainModelList(): List<VodHome> =
    map { it.asDomainModel() }
