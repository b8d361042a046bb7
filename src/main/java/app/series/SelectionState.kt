package app.series

/** The series player's name for the series details' selection. */
typealias SelectionState = app.seriesstate.SelectionState
