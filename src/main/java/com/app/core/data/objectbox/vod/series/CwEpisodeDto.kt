package com.app.core.data.objectbox.vod.series

import com.app.core.data.objectbox.vod.CwSubtitleDto
import io.objectbox.BoxStore
import io.objectbox.annotation.Backlink
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.RelationInfo
import io.objectbox.relation.ToMany
import io.objectbox.relation.ToOne

@Entity
data class CwEpisodeDto(
    @Id var boxId: Long = 0,
    val episode: Int = -1,
    val link: String = "",
    var position: Long = 0L,
    var duration: Long = 1L,
) {
    /**
     * Stored side of CwSeasonDto.episodeList.
     */
    lateinit var seasonDto: ToOne<CwSeasonDto>

    /**
     * Filled from CwSubtitleDto.episodeDto; to attach a subtitle, set that link.
     */
    @Backlink
    lateinit var subtitles: ToMany<CwSubtitleDto>


    /** Set by the cursor on put and get; the relations reach their boxes through it. */
    @JvmField @Transient var __boxStore: BoxStore? = null

    init {
        // The relations are built here, as ObjectBox's build plugin would do.
        seasonDto = ToOne(this, CwEpisodeDtoEntityInfo.seasonDtoRelation as RelationInfo<Any, CwSeasonDto>)
        subtitles = ToMany(this, CwEpisodeDtoEntityInfo.subtitlesRelation as RelationInfo<Any, CwSubtitleDto>)
    }
}
