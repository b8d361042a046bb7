package app.movies.main

import app.navigation.args.ActionGlobalAllMoviesFragment
import app.navigation.args.ActionGlobalMovieDetails
import app.vod2.AllCategory
import app.vod2.CwMovie
import app.vod2.Movie
import app.vod2.SharedVodModel
import androidx.navigation.fragment.NavHostFragment
import com.cyronix.vod.tv.movies.main.MainMoviesFragment

/**
 * The movies home's card click (the R8 hub UiActionHandler's kind 16): a row's "See More" card
 * opens all movies of its category, a movie card its details, a continue-watching card its details
 * set to resume the player. Other cards do nothing.
 */
class MovieClickCallback(private val fragment: MainMoviesFragment) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        val vod = item as? SharedVodModel ?: return
        val action = when (val type = vod.vodType) {
            is AllCategory -> ActionGlobalAllMoviesFragment(type.categoryLink)
            is Movie -> ActionGlobalMovieDetails(vod.id, false, false)
            is CwMovie -> ActionGlobalMovieDetails(vod.id, true, false)
            else -> return
        }
        NavHostFragment.findNavController(fragment).navigate(action)
    }
}
