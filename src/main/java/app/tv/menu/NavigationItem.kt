package app.tv.menu

import com.cyleto.zinatv.R

/** An entry of the side navigation: its [id] in the list, the destination it opens and its [label] (0: none). */
sealed class NavigationItem(
    @JvmField val id: Int,
    @JvmField val destinationId: Int?,
    @JvmField val label: Int = 0,
) {
    /** id/homeFragment */
    object Home : NavigationItem(0, 2131427381, R.string.nav_live)

    /** id/vodFragment */
    object Vod : NavigationItem(1, 2131428293)

    /** id/favoritesFragment */
    object Favorite : NavigationItem(2, 2131427934)

    /** id/vodSearchFragment */
    object Search : NavigationItem(3, 2131428116)

    /** id/moviesFragment */
    object Movie : NavigationItem(4, 2131428047, R.string.nav_movies)

    /** id/seriesFragment */
    object Series : NavigationItem(5, R.id.seriesFragment, R.string.nav_series)

    /** id/settingsFragment */
    object Settings : NavigationItem(6, R.id.settingsFragment, R.string.nav_settings)
}
