/*
 * Declares MainVodItemSwitcher, an interface with no members of its own.
 */
package com.cyronix.vod.tv.shared.main.switch_

interface MainVodItemSwitcher
