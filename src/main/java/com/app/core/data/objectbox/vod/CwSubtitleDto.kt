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
    lateinit var movieDto: ToOne<CwMovieDto>

    lateinit var episodeDto: ToOne<CwEpisodeDto>

    /** Set by the cursor on put and get; the relations reach their boxes through it. */
    @JvmField @Transient var __boxStore: BoxStore? = null

    init {
        // The relations are built here, as ObjectBox's build plugin would do.
        movieDto = ToOne(this, CwSubtitleDtoEntityInfo.movieDtoRelation as RelationInfo<Any, CwMovieDto>)
        episodeDto = ToOne(this, CwSubtitleDtoEntityInfo.episodeDtoRelation as RelationInfo<Any, CwEpisodeDto>)
    }
}
