package com.app.core.data.objectbox.vod

import com.app.core.data.objectbox.vod.movie.CwMovieDto
import com.app.core.data.objectbox.vod.series.CwEpisodeDto
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne
import io.objectbox.BoxStore

/**
 * Both links are the stored side of the movie and episode subtitle backlists.
 */
@Entity
data class CwSubtitleDto(
    @Id var boxId: Long = 0,
    val language: String = "",
    val link: String = "",
) {
    @JvmField @Transient var __boxStore: BoxStore? = null

    lateinit var movieDto: ToOne<CwMovieDto>

    lateinit var episodeDto: ToOne<CwEpisodeDto>

    init {
        movieDto = ToOne(this, CwSubtitleDtoEntityInfo.movieDtoRelation) as ToOne<CwMovieDto>
        episodeDto = ToOne(this, CwSubtitleDtoEntityInfo.episodeDtoRelation) as ToOne<CwEpisodeDto>
    }
}
