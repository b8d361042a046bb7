/*
 * Declares suspend calls that load channels, program guides, categories and stream info, each
 * returning an untyped nullable result.
 */
package com.app.live.core.domain.repositories

interface LiveRepository {
    suspend fun loadChannels(
        categoryId: String
    ): Any?

    suspend fun loadProgramGuide(channelId: String): Any?

    suspend fun loadCategories(id: String): Any?

    suspend fun loadStreamInfo(videoId: String): Any?
}
