package navscreens

import app.tv.menu.NavigationItem

/** The side navigation's items: all of them once signed in, and settings alone when the sign-in gave nothing. */
object Screens {
    @JvmField
    val defaultItems: List<NavigationItem> =
        listOf(NavigationItem.Home, NavigationItem.Movie, NavigationItem.Series, NavigationItem.Settings)

    @JvmField
    val fallbackItems: List<NavigationItem> = listOf(NavigationItem.Settings)
}
