package moviesearch

import android.os.Bundle
import androidx.navigation.NavArgs

/** The movies search's argument: the text searched first ("query"; none = every movie). */
class MoviesSearchFragmentArgs(@JvmField val query: String = "") : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MoviesSearchFragmentArgs {
            bundle.classLoader = MoviesSearchFragmentArgs::class.java.classLoader
            return MoviesSearchFragmentArgs(bundle.getString("query") ?: "")
        }
    }
}
