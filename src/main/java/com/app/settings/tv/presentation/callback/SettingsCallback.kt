/*
 * Sealed marker type for settings callbacks; it declares no members.
 */
package com.app.settings.tv.presentation.callback

sealed interface SettingsCallback {
}
