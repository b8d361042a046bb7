/*
 * ObjectBox entity holding one stored channel; every property has a default, which gives ObjectBox
 * the no-argument constructor it needs.
 */
package com.app.core.data.objectbox.live

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index

/**
 * An id of 0 lets ObjectBox assign a new id on put, and categoryId is indexed to speed up queries
 * by category.
 */
@Entity
data class DBChannelDTO(
    @Id var id: Long = 0,
    val channelId: Int = 0,
    val additional: String = "",
    val channelName: String = "",
    val channelUrl: String = "",
    var favorite: Boolean = false,
    val icon: String = "",
    val language: Int = 0,
    val order: Int = 0,
    val prefix: String = "",
    val sub: Int = 0,
    @Index
    val categoryId: Int = 0,
    val timeShift: String = "",
    val type: String = "",
    val auth: Int = 0,
    val replayDelay: Long = 0L
)
