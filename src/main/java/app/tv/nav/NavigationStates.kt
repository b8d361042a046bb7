package app.tv.nav

/** The screen the side navigation serves. */
enum class AppScreen { NONE, LIVE_TV }

/** The list that holds the focus on a screen. */
enum class FocusArea { NONE, CATEGORY_LIST, CHANNEL_LIST }

/** Where the focus is asked to go. */
enum class FocusTarget { NONE, NAV_ITEM }
