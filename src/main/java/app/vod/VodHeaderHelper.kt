package app.vod

import androidx.navigation.Navigation
import app.navigation.args.ActionGlobalMovieDetails
import app.navigation.args.ActionGlobalSeriesDetailFragment
import app.vod2.CwMovie
import app.vod2.CwSeries
import app.vod2.Movie
import app.vod2.Series
import com.bumptech.glide.RequestManager
import databinding.PlayerInfoBinding
import kotlinx.coroutines.CoroutineScope

/**
 * The VOD home's header helper (BaseVodFragment's vodHelper): built on the screen's list view
 * model, the scope of its view, its body binding and glide. Its play button opens the item the
 * header shows (the list's current item): a movie or series opens its details, a
 * continue-watching one resumes where it was left.
 */
class VodHeaderHelper(
    private val viewModel: ListViewModel,
    val scope: CoroutineScope,
    private val binding: PlayerInfoBinding,
    private val glide: RequestManager,
) {
    fun playSelected() {
        val item = viewModel.uiStateFlow.value.current
        val action = when (item.vodType) {
            is Movie -> ActionGlobalMovieDetails(item.id, false, false)
            is CwMovie -> ActionGlobalMovieDetails(item.id, true, false)
            is Series -> ActionGlobalSeriesDetailFragment(item.id, false, false)
            is CwSeries -> ActionGlobalSeriesDetailFragment(item.id, false, true)
            else -> return
        }
        Navigation.findNavController(binding.root).navigate(action)
    }
}
