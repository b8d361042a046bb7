/*
 * Plain subcategory record that RemoteSubCategoryKt converts to domain SubCategory.
 */
package com.app.core.data.models.live

data class RemoteSubCategory(
    val id: Int,
    val name: String,
    val flag: String,
    val languageId: Int
)
