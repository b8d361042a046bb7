package seriesevents

/** The series player's name for the series event that saves the played episode's position. */
typealias PlayRequested = events.PlayRequested
