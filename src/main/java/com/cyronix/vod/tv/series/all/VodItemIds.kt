package com.cyronix.vod.tv.series.all

import app.model.Series
import app.vod2.SharedVodModel
import app.vod2.VodItem

/** The id of a grid card's item (VodItem itself holds none): the series' or the shared model's. */
internal val VodItem.id: String
    get() = when (this) {
        is SharedVodModel -> id
        is Series -> id
        else -> ""
    }
