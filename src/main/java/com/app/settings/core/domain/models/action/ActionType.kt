/*
 * Sealed marker type for action types; it declares no members.
 */
package com.app.settings.core.domain.models.action

sealed interface ActionType {

}
