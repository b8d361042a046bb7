package com.app.core.data.objectbox.vod

import com.app.core.data.objectbox.vod.movie.CwMovieDto
import com.app.core.data.objectbox.vod.series.CwEpisodeDto
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.RelationInfo
import io.objectbox.relation.ToOne

/**
 * Both links are the stored side of the movie and episode subtitle backlists.
 */
@Entity
data class CwSubtitleDto(
    @Id var boxId: Long = 0,
    val language: String = "",
    val link: String = "",
) {
    /** Set by the cursor on put and get; the relations reach their boxes through it. */
    @JvmField @Transient var __boxStore: BoxStore? = null

    var movieDto: ToOne<CwMovieDto> = ToOne(this, CwSubtitleDtoEntityInfo.movieDtoRelation as RelationInfo<Any, CwMovieDto>)

    var episodeDto: ToOne<CwEpisodeDto> = ToOne(this, CwSubtitleDtoEntityInfo.episodeDtoRelation as RelationInfo<Any, CwEpisodeDto>)
}
