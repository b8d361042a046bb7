package com.app.vod.core.domain.repositories.series

import app.model.Episode
import app.model.EpisodeList
import app.model.Series
import app.vod.movie.MappedFlow
import com.app.vod.core.domain.repositories.VodRepository

/**
 * Series lookups, on top of the shared lookups in VodRepository.
 */
interface SeriesRepository : VodRepository {
    suspend fun fetchSeries(query: String): Any?
    suspend fun fetchSeasons(seriesId: String): Any?
    suspend fun fetchEpisode(tmdbId: String, seasonNumber: String): Any?
    suspend fun fetchSeriesList(ids: List<*>): Any?
    fun observeSeries(): MappedFlow
    /**
     * Skip and take are Long values, so paging offsets are not limited to Int.
     */
    suspend fun fetchSeriesPage(results: Series, episode: EpisodeList, season: Episode, skip: Long, take: Long): Any?
    /** Empties the continue-watching series, with their seasons and episodes, and drops subtitles left without a movie. */
    fun clearSeriesHistory()
    /**
     * History is keyed by a category string.
     */
    suspend fun fetchSeriesHistory(category: String): Any?
}
