/*
 * Grid layout manager that scrolls the list to the focused item when focus moves exactly one row.
 * It compares each focus request's position with the last one it recorded.
 */
package com.app.core.presentation.utils.layout_manager

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridCategoryLayoutManager(spanCount: Int) : GridLayoutManager(null, spanCount) {
    /**
     * Adapter position of the last focused child; starts at 0 and is left unchanged when the
     * focused view is null.
     */
    @JvmField
    var previousPosition = 0

    override fun onRequestChildFocus(
        parent: RecyclerView,
        state: RecyclerView.State,
        child: View,
        focused: View?
    ): Boolean {
        focused?.let {
            val focusedPosition = getPosition(focused) ?: return onRequestChildFocus(parent, child, focused)
            // Focus moved by exactly one row: bring the newly focused item into view
            if (focusedPosition - previousPosition == spanCount || previousPosition - focusedPosition == spanCount) {
                parent.scrollToPosition(focusedPosition)
            }
            // Example: with spanCount 4, moving from 5 to 9 scrolls to 9, while moving from 9 to
            // 10 only records 10.
            previousPosition = focusedPosition
        }
        // Passes the request on to the three-argument overload, with or without a focused view.
        return onRequestChildFocus(parent, child, focused)
    }
}
