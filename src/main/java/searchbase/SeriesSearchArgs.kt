package searchbase

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The series search's argument: the series list URL searched ([source]). It is sent under
 * "searchUrl" (ActionGlobalSearchFragment).
 */
class SeriesSearchArgs(@JvmField val source: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SeriesSearchArgs {
            bundle.classLoader = SeriesSearchArgs::class.java.classLoader
            return SeriesSearchArgs(requireNotNull(bundle.getString("searchUrl")) { "searchUrl is missing" })
        }
    }
}
