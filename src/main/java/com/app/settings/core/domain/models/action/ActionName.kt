/*
 * Sealed marker type for action names; it declares no members.
 */
package com.app.settings.core.domain.models.action

sealed interface ActionName {
}
