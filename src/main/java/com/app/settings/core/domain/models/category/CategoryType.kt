/*
 * Sealed marker type for category types; it declares no members.
 */
package com.app.settings.core.domain.models.category

sealed interface CategoryType {

}
