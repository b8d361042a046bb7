package app.vod.movie

import app.vod2.PackagedVodCategory

/** PackagedCategoryMovieFetch names the row's parts; the Java constructor takes them in this order. */
internal fun PackagedVodCategory(id: String, link: String, items: List<Any?>, nextPageLink: String) =
    PackagedVodCategory(id, link, ArrayList(items), nextPageLink)
