/*
 * Maps remote subtitles to Subtitle, passing language then link positionally.
 */
@file:JvmName("RemoteSubtitleKt")

package com.app.vod.core.data.models

import app.vod2.Subtitle

fun RemoteSubtitle.asDomainModel() = Subtitle(
    language,
    link
)

fun List<RemoteSubtitle>.asDomainModelList() = map { it.asDomainModel() }
