package com.app.vod.core.presentation.utils

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.W_2

/**
 * Orientation 0 is LinearLayoutManager.HORIZONTAL.
 */
class CustomLinearLayoutManager protected constructor() : LinearLayoutManager(0) {

    override fun onRequestChildFocus(
        parent: RecyclerView,
        state: RecyclerView.State,
        child: View,
        focused: View?
    ): Boolean {
        // A null focused view leaves the scroll position unchanged.
        val focusedPosition = focused?.let { W_2.N(it) }
        if (focusedPosition != null) {
            if (focusedPosition < H() || focusedPosition >= 0) {
                parent.b0(focusedPosition)
            }
        }
        // Delegates to the three-argument overload and returns its result.
        return onRequestChildFocus(parent, child, focused)
    }
}
