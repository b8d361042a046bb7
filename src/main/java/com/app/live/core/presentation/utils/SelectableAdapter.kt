/*
 * Declares an adapter marker interface with no members to implement.
 */
package com.app.live.core.presentation.utils

interface SelectableAdapter {
}
