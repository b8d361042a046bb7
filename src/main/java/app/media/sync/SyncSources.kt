package app.media.sync

import android.net.Uri
import app.model.SeriesListResponse
import app.movie.MovieListResponse
import app.result.Result
import com.app.core.data.database.dao.MediaCollectionDao
import com.app.core.data.database.dao.MediaMetadataDAO
import com.app.vod.core.domain.repositories.movie.MoviesRepository
import com.app.vod.core.domain.repositories.series.SeriesRepository
import media.metadata.MediaCollection
import media.metadata.MediaMetadata

/*
 * The names the sync jobs read the repositories, the DAOs and the metadata row by, joined to the
 * members they have.
 */

/** The movie list fetch with its result typed (MoviesRepository returns it untyped). */
internal class MovieDataSource(private val repository: MoviesRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchMovieList(url: String) = repository.fetchMovieList(url) as Result<MovieListResponse>
}

/** The series list fetch (SeriesRepositoryImpl serves the list page of a URL as fetchSeasons). */
internal class SeriesDataSource(private val repository: SeriesRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchSeriesList(url: String) = repository.fetchSeasons(url) as Result<SeriesListResponse>
}

internal val MoviesRepository.dataSource get() = MovieDataSource(this)

internal val SeriesRepository.dataSource get() = SeriesDataSource(this)

/** The stored rows of [collectionId] among the ids [mediaId]. */
internal fun MediaMetadataDAO.findMetadataByFilter(collectionId: String, mediaId: List<String>): List<MediaMetadata> =
    findMetadataByIds(collectionId, ArrayList<Any?>(mediaId)).orEmpty().filterNotNull()

/** Writes the collection row, replacing one stored under its id. */
internal fun MediaCollectionDao.upsert(collection: MediaCollection) = insertCollections(collection)

/**
 * A launcher row as the jobs name its parts: subtitle is the searchable title, mediaUri the
 * content URI the program opens, posterUri the art, type the program type (0 movie, 1 series),
 * sourceHash the collection id, playbackPosition the art aspect ratio (5 = movie poster).
 */
internal fun MediaMetadata(
    id: String,
    title: String,
    subtitle: String,
    mediaUri: Uri,
    posterUri: Uri?,
    description: String?,
    type: Int,
    sourceHash: String,
    playbackPosition: Int,
) = MediaMetadata(id, sourceHash, title, subtitle, mediaUri, description, posterUri, playbackPosition, type, 0)
