/*
 * Declares BackDispatcher, a memberless interface typed by a ViewBinding subtype.
 */
package com.cyronix.vod.tv.shared.player.back_dispatcher

import androidx.viewbinding.ViewBinding

interface BackDispatcher<VB : ViewBinding>
