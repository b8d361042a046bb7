/*
 * Maps RemoteCategory records, singly or per list, to domain Category objects.
 */
@file:JvmName("RemoteCategoryKt")

package com.app.core.data.models.live

import app.category.Category

/**
 * Arguments are positional, so their order must track Category's parameter order.
 */
fun RemoteCategory.asDomainModel() = Category(
    countStreamOn,
    countTimeShiftOn,
    download,
    icon,
    icon2,
    id,
    name,
    sub
)

fun List<RemoteCategory>.asDomainModelList() = map { it.asDomainModel() }
