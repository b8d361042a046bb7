package app.seriesstate

/**
 * The series details' selection: the season URL the loaded seasons came from, the played season's
 * index and the played episode's index in the shown season.
 */
data class SelectionState(
    @JvmField val seasonId: String = "",
    @JvmField val seasonIndex: Int = 0,
    @JvmField val episodeIndex: Int = 0,
) {
    /** The season row's position of the played season (SeriesDetailsCollector). */
    @JvmField
    val selectedPosition = seasonIndex

    /** The played season, as the season row names it (its index). */
    @JvmField
    val seasonNumber = seasonIndex

    /** The played episode, as the series player's episode buttons name it (its index). */
    @JvmField
    val selectedIndex = episodeIndex
}
