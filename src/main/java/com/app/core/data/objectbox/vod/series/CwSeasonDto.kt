package com.app.core.data.objectbox.vod.series

import io.objectbox.annotation.Backlink
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany
import io.objectbox.relation.ToOne
import io.objectbox.BoxStore

@Entity
data class CwSeasonDto(
    @Id var boxId: Long = 0,
    val seasonNumber: Int = -1,
) {
    @JvmField @Transient var __boxStore: BoxStore? = null

    /**
     * Stored side of CwSeriesDto.seasonList.
     */
    lateinit var seriesDto: ToOne<CwSeriesDto>

    /**
     * Filled from CwEpisodeDto.seasonDto; nothing is stored here.
     */
    @Backlink
    lateinit var episodeList: ToMany<CwEpisodeDto>

    init {
        seriesDto = ToOne(this, CwSeasonDtoEntityInfo.seriesDtoRelation) as ToOne<CwSeriesDto>
        episodeList = ToMany(this, CwSeasonDtoEntityInfo.episodeListRelation) as ToMany<CwEpisodeDto>
    }
}
