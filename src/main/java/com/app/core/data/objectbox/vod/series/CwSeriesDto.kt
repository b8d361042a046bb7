package com.app.core.data.objectbox.vod.series

import io.objectbox.BoxStore
import io.objectbox.annotation.Backlink
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index
import io.objectbox.annotation.Unique
import io.objectbox.relation.RelationInfo
import io.objectbox.relation.ToMany

/**
 * season has no default and must be passed; a put reusing a stored id fails because id is unique.
 */
@Entity
data class CwSeriesDto(
    @Id
    var boxId: Long = 0L,

    val season: String,
    val description: String = "",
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
) {

    /**
     * Filled from CwSeasonDto.seriesDto.
     */
    @Backlink
    lateinit var seasonList: ToMany<CwSeasonDto>

    /** Set by the cursor on put and get; the relations reach their boxes through it. */
    @JvmField @Transient var __boxStore: BoxStore? = null

    init {
        // The relations are built here, as ObjectBox's build plugin would do.
        seasonList = ToMany(this, CwSeriesDtoEntityInfo.seasonListRelation as RelationInfo<Any, CwSeasonDto>)
    }
}
