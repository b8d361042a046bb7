package com.app.core.data.objectbox.vod.series

import io.objectbox.BoxStore
import io.objectbox.annotation.Backlink
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.RelationInfo
import io.objectbox.relation.ToMany
import io.objectbox.relation.ToOne

@Entity
data class CwSeasonDto(
    @Id var boxId: Long = 0,
    val seasonNumber: Int = -1,
) {
    /**
     * Stored side of CwSeriesDto.seasonList.
     */
    lateinit var seriesDto: ToOne<CwSeriesDto>

    /**
     * Filled from CwEpisodeDto.seasonDto; nothing is stored here.
     */
    @Backlink
    lateinit var episodeList: ToMany<CwEpisodeDto>

    /** Set by the cursor on put and get; the relations reach their boxes through it. */
    @JvmField @Transient var __boxStore: BoxStore? = null

    init {
        // The relations are built here, as ObjectBox's build plugin would do.
        seriesDto = ToOne(this, CwSeasonDtoEntityInfo.seriesDtoRelation as RelationInfo<Any, CwSeriesDto>)
        episodeList = ToMany(this, CwSeasonDtoEntityInfo.episodeListRelation as RelationInfo<Any, CwEpisodeDto>)
    }
}
