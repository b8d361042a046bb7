package search

import app.filters.FilterSelection

/**
 * The search of a VOD list: the typed text and the chosen language and genre; an empty
 * selection value leaves that parameter open.
 */
data class SearchState(
    @JvmField val query: String = "",
    @JvmField val language: FilterSelection = FilterSelection(),
    @JvmField val genre: FilterSelection = FilterSelection(),
)
