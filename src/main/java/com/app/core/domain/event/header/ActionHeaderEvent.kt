/*
 * Sealed marker type whose implementations must share this module and package.
 */
package com.app.core.domain.event.header

sealed interface ActionHeaderEvent
