package com.app.core.data.objectbox.vod.movie

import com.app.core.data.objectbox.vod.CwSubtitleDto
import io.objectbox.BoxStore
import io.objectbox.annotation.Backlink
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index
import io.objectbox.annotation.Unique
import io.objectbox.relation.RelationInfo
import io.objectbox.relation.ToMany

/**
 * A put whose id is already stored under another boxId fails, since id is unique.
 */
@Entity
data class CwMovieDto(
    @Id
    var boxId: Long = 0L,
    val url: String = "",

    var description: String = "",
    var favorite: Boolean = false,
    val genre: String = "",
    @Unique @Index
    val id: String = "",
    val name: String = "",
    val cover: String = "",
    val trailer: String? = null,
    val poster: String = "",
    val thumbnail: String = "",
    var lastWatchedTime: Long = 0L,
    var position: Long = 0L,
    var duration: Long = 1L,
) {

    /**
     * Filled from CwSubtitleDto.movieDto; nothing is stored on this side.
     */
    @Backlink
    lateinit var subtitles: ToMany<CwSubtitleDto>

    /** Set by the cursor on put and get; the relations reach their boxes through it. */
    @JvmField @Transient var __boxStore: BoxStore? = null

    init {
        // The relations are built here, as ObjectBox's build plugin would do.
        subtitles = ToMany(this, CwMovieDtoEntityInfo.subtitlesRelation as RelationInfo<Any, CwSubtitleDto>)
    }
}
