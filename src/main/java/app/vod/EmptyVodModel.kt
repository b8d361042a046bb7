package app.vod

import app.vod2.EmptyItem
import app.vod2.SharedVodModel

/** The item a VOD home list starts with and resets to: no item (empty strings, no trailer). */
object EmptyVodModel {
    @JvmField
    val EMPTY = SharedVodModel("", false, "", "", "", "", null, "", "", EmptyItem.instance)
}
