package com.cyronix.vod.tv.series.main

import app.auth.flow.LoginViewModel
import app.category.state.CategoryScreenState
import app.filter.VodHome
import app.model.Series
import app.series.response.SeriesResponse
import app.vod2.SharedVodModel
import app.vod2.VodItem

/* The names the series home reads things by, joined to the members that hold them. */

/** The sign-in view model's state (its reply), as the series home reads it. */
val LoginViewModel.state get() = uiStateFlow

/** The sign-in view model's option flags; the second one asks the home rows again. */
val LoginViewModel.refresh get() = optionStateFlow

/** What the sign-in reply holds for the series home. */
class SeriesHomeContent(@JvmField val seriesResponse: SeriesResponse?)

val CategoryScreenState.content: SeriesHomeContent get() = SeriesHomeContent(series)

/** The series-home links of the reply (app.filter.VodHome): one row each. */
@Suppress("UNCHECKED_CAST")
val SeriesResponse.items: List<VodHome> get() = seriesHome as List<VodHome>

/** The id of a card's item (VodItem itself holds none). */
internal val VodItem.id: String
    get() = when (this) {
        is SharedVodModel -> id
        is Series -> id
        else -> ""
    }
