package com.app.vod.core.domain.repositories

interface VodRepository {
    /**
     * Details are non-null, but search results may be null.
     */
    suspend fun fetchSeriesDetails(seriesId: String): Any
    suspend fun searchSeries(query: String): Any?
}
