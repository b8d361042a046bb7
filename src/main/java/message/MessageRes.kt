package message

/** The navigation action the splash is handed (an action id with no arguments): the library's class. */
typealias MessageRes = androidx.navigation.ActionOnlyNavDirections
