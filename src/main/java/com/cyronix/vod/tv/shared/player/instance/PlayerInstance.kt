/*
 * Declares PlayerInstance, an interface with no members of its own.
 */
package com.cyronix.vod.tv.shared.player.instance

interface PlayerInstance
