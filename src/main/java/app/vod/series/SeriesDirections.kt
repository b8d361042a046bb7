package app.vod.series

import app.navigation.args.ActionGlobalSeriesDetailFragment

/** Where the series cards lead: a series' details; a continue-watching card ([cfSeries]) seeks the player. */
object SeriesDirections {
    @JvmStatic
    fun actionGlobalSeriesDetailFragment(seriesId: String, cfSeries: Boolean = false) =
        ActionGlobalSeriesDetailFragment(seriesId, false, cfSeries)
}
