/*
 * Contract for a view that sets items, shows model errors and clears.
 */
package com.cyronix.vod.tv.shared.all

import app.vod2.SharedVodModel

interface SharedAllVod<T> {
    fun setItems(items: List<T>)

    fun showError(viewModel: SharedVodModel)

    fun clear()
}
