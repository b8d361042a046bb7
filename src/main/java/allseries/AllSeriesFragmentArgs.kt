package allseries

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The all-series screen's argument: the category's list URL. It is sent under "categoryLink"
 * (ActionGlobalAllSeriesFragment) and read here under that key as [categoryId].
 */
class AllSeriesFragmentArgs(@JvmField val categoryId: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AllSeriesFragmentArgs {
            bundle.classLoader = AllSeriesFragmentArgs::class.java.classLoader
            return AllSeriesFragmentArgs(requireNotNull(bundle.getString("categoryLink")) { "categoryLink is missing" })
        }
    }
}
