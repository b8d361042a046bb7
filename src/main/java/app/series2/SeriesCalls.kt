package app.series2

import app.model.EpisodeList
import app.model.Episode
import app.model.Series
import app.response.MediaType
import app.result.Result
import com.app.vod.core.domain.repositories.series.SeriesRepository
import common.sendRequest
import events.DeleteRequested
import java.util.ArrayList

/*
 * The names SeriesViewModel calls the series repository by, joined to the members it has
 * (SeriesRepositoryImpl: fetchSeries = LoadSeriesDetail, fetchEpisode = SeriesDetailsFetch,
 * fetchSeriesHistory = SeriesSeasonsFetch, fetchSeriesPage = SaveWatchProgress).
 */

/** The saved progress tree of the series [seriesId] (ObjectBox). */
suspend fun SeriesRepository.getSeriesProgress(seriesId: String) = fetchSeries(seriesId) as Result<*>

/** The series [id], asked on the series-list URL [prefix]. */
suspend fun SeriesRepository.getSeriesDetails(prefix: String, id: String) = fetchEpisode(prefix, id) as Result<*>

/** The seasons at the series' season URL. */
suspend fun SeriesRepository.getSeriesSeasons(url: String) = fetchSeriesHistory(url) as Result<*>

/** Saves the position of [episode] of [season] of [series]. */
suspend fun SeriesRepository.saveProgress(series: Series, season: EpisodeList, episode: Episode, position: Long, duration: Long) =
    fetchSeriesPage(series, season, episode, position, duration)

/** This series with [seasonList] and [isFavorite] in place of its own. */
fun Series.copy(seasonList: List<EpisodeList> = this.seasonList, isFavorite: Boolean = favorite): Series =
    Series.copy(this, isFavorite, ArrayList(seasonList), 0)

/** Removes the shown series from the favourites when it is one, else adds it. */
suspend fun String.toggleFavorite(vm: SeriesViewModel) {
    if (vm.seriesFlow.value?.favorite == true) {
        vm.handleEvent(DeleteRequested(this))
    } else {
        sendRequest(MediaType.SERIES, "add") { url ->
            if (vm.useCase.addToFavoriteUseCase.repository.addToFavorites(url) is app.result.SuccessResult<*>) vm.favoriteAdded()
        }
    }
}
