/*
 * Horizontal, non-reversed LinearLayoutManager with no context. Whenever a child requests focus,
 * it scrolls the RecyclerView to the focused view's adapter position and then defers to the
 * three-argument base overload.
 */
package com.app.vod.core.presentation.utils

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CustomLinearLayoutManager protected constructor() : LinearLayoutManager(null, 0, false) {

    override fun onRequestChildFocus(
        parent: RecyclerView,
        state: RecyclerView.State,
        child: View,
        focused: View?
    ): Boolean {
        val focusedPosition = focused?.let { getPosition(it) }
        if (focusedPosition != null) {
            // Only in-range positions scroll, because getPosition can report -1 for a view without
            // a position.
            if (focusedPosition < getItemCount() && focusedPosition >= 0) {
                parent.scrollToPosition(focusedPosition)
            }
        }
        return onRequestChildFocus(parent, child, focused)
    }
}
