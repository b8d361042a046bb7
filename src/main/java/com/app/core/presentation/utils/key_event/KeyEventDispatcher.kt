/*
 * Declares one method taking a KeyEvent and the MainActivity, returning a Boolean.
 */
package com.app.core.presentation.utils.key_event

import android.view.KeyEvent

import com.cyleto.zinatv.MainActivity

interface KeyEventDispatcher {
    fun dispatchKeyEvent(event: KeyEvent, mainActivity: MainActivity): Boolean
}
