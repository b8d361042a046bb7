package com.app.vod.core.data.models

import app.vod2.Subtitle

/** RemoteSubtitle.asDomainModel names its arguments, which a Java constructor does not take. */
internal fun Subtitle(language: String, link: String) = Subtitle(language, link)
