package com.app.core.data.objectbox.vod.series

import com.app.core.data.objectbox.vod.CwSubtitleDto
import io.objectbox.annotation.Backlink
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany
import io.objectbox.relation.ToOne
import io.objectbox.BoxStore

@Entity
data class CwEpisodeDto(
    @Id var boxId: Long = 0,
    val episode: Int = -1,
    val link: String = "",
    var position: Long = 0L,
    var duration: Long = 1L,
) {
    @JvmField @Transient var __boxStore: BoxStore? = null

    /**
     * Stored side of CwSeasonDto.episodeList.
     */
    lateinit var seasonDto: ToOne<CwSeasonDto>

    /**
     * Filled from CwSubtitleDto.episodeDto; to attach a subtitle, set that link.
     */
    @Backlink
    lateinit var subtitles: ToMany<CwSubtitleDto>

    init {
        seasonDto = ToOne(this, CwEpisodeDtoEntityInfo.seasonDtoRelation) as ToOne<CwSeasonDto>
        subtitles = ToMany(this, CwEpisodeDtoEntityInfo.subtitlesRelation) as ToMany<CwSubtitleDto>
    }
}
