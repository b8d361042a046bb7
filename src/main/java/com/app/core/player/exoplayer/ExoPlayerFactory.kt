/*
 * Declares an empty interface with no members for implementers to supply.
 */
package com.app.core.player.exoplayer

interface ExoPlayerFactory
