package events

import app.model.Series
import common.TimeConfig

/** Open the series [seasonId] (its id), its details asked on the series-list URL [seriesId]. */
class SeasonChanged(@JvmField val seriesId: String, @JvmField val seasonId: String) : TimeConfig<String, Series>()

/** The season at index [value] is the one played. */
class EpisodeProgress(@JvmField val value: Int) : TimeConfig<String, Series>()

/** Show the episodes of the season at [index]. */
class SeasonSelected(@JvmField val index: Int) : TimeConfig<String, Series>()

/** The episode at [index] of the shown season is the one played. */
class EpisodeIndexChanged(@JvmField val index: Int) : TimeConfig<String, Series>()

/** Add the series to the favourites, or remove it when it is one. */
class FavoriteToggled(@JvmField val seriesId: String) : TimeConfig<String, Series>()

/** Remove the series from the favourites. */
class DeleteRequested(@JvmField val seriesId: String) : TimeConfig<String, Series>()

/** Save the played episode's position [startTime] of [endTime] (ms). */
class PlayRequested(@JvmField val startTime: Long, @JvmField val endTime: Long) : TimeConfig<String, Series>()
