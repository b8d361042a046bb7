/*
 * Converts RemoteSubCategory, singly or per list element, to SubCategory by positional arguments.
 */
@file:JvmName("RemoteSubCategoryKt")

package com.app.core.data.models.live

import app.category.SubCategory

fun RemoteSubCategory.asDomainModel() = SubCategory(id, name, flag, languageId)

fun List<RemoteSubCategory>.asDomainModelList() =
    map { it.asDomainModel() }
