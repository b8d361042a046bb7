package app.ui

import android.view.View

/** Runs one action when a view gains focus and another when it loses it. */
object FocusActions {
    @JvmStatic
    fun bind(view: View, onFocused: () -> Unit, onUnfocused: () -> Unit) {
        view.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) onFocused() else onUnfocused() }
    }
}
