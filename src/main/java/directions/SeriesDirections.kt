package directions

import app.navigation.args.ActionGlobalSeriesDetailFragment

/** Where the series lists lead: the details of one series. */
object SeriesDirections {
    @JvmStatic
    fun toSeriesDetails(seriesId: String) = ActionGlobalSeriesDetailFragment(seriesId, false, false)
}
