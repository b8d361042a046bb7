/*
 * ObjectBox entity recording a channel's order within a category and an optional sub-category,
 * with categoryId indexed for lookups.
 */
package com.app.core.data.objectbox.live

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index

@Entity
data class DBChannelOrderDTO(
    @Id var id: Long = 0,
    val channelId: Int,
    @Index
    val categoryId: Int,
    val subCategoryId: Int?,
    val order: Int
)
