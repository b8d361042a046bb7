/*
 * Declares MainActivityColorSwapperListener, an interface with no members of its own.
 */
package com.cyronix.vod.tv.shared.util.main_activity

interface MainActivityColorSwapperListener
