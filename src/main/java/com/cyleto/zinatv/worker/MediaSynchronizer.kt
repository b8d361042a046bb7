/*
 * Keeps the movies and series collections in the shared database, and their launcher previews, in
 * step with values from the data store. syncMedia handles movies, then series. When the value for
 * a kind is null or empty, every row of that collection is deleted with its preview program and
 * channel. Otherwise a MovieSyncJob or SeriesSyncJob runs on the provided dispatcher, given this
 * worker, the value and the database. doWork opens the database, runs both steps and turns any
 * exception into a failure result.
 */
package com.cyleto.zinatv.worker

import android.content.Context
import androidx.annotation.RequiresApi
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import logging.AppLogger
import com.app.core.data.database.SharedDatabase
import com.app.core.data.database.dao.MediaMetadataDAO
import com.app.core.domain.dataStore.AppDataStore
import com.app.core.domain.utils.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.withContext
import logging.Logger2
import media.metadata.MediaCollection
import media.metadata.MediaMetadata
import app.media.sync.MovieSyncJob
import app.media.sync.SeriesSyncJob
import moviecases.MovieUseCases
import app.series.usecase.SeriesUseCase
import tvpreviews.TvPreviews
import android.net.Uri
import preview.updatePreviewChannel

@RequiresApi
@HiltWorker
class MediaSynchronizer @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted params: WorkerParameters,
    val moviesUseCase: MovieUseCases,
    val seriesUseCase: SeriesUseCase,
    val dataStore: AppDataStore,
    val dispatcher: DispatcherProvider
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return try {
            AppLogger.instance.tag("MediaSynchronizer")
            Logger2.debug()
            val database = SharedDatabase.dbLock.getDatabase(context)
            syncMedia(database)
            Result.success()
        } catch (exception: Exception) {
            Result.failure()
        }
    }

    suspend fun syncMedia(database: SharedDatabase) {
        // A null or empty clearAll() result means removing the whole movie collection. Otherwise
        // the job gets a second clearAll() result, with orEmpty replacing null.
        if (dataStore.clearAll().isNullOrEmpty()) {
            syncMovies(database)
        } else {
            // MovieSyncJob is the withContext block, and syncMedia suspends until it returns, so
            // series handling starts only after movies finish.
            withContext(
                dispatcher.getDispatcher(),
                MovieSyncJob(
                    synchronizer = this,
                    movieCat = dataStore.clearAll().orEmpty(),
                    dao = database
                )
            )
        }
        // Series follow the same rule, keyed on getAllSettings() instead of clearAll().
        if (dataStore.getAllSettings().isNullOrEmpty()) {
            syncSeries(database)
        } else {
            withContext(
                dispatcher.getDispatcher(),
                SeriesSyncJob(
                    synchronizer = this,
                    seriesCat = dataStore.getAllSettings().orEmpty(),
                    dao = database
                )
            )
        }
    }

    /**
     * Only removes rows: each movie row goes through deleteAndNotify, and nothing is fetched here.
     */
    fun syncMovies(database: SharedDatabase) {
        database.getMediaMetadataDao().findAllByCollection(MOVIES_COLLECTION.id)
            .forEach { metadata ->
                deleteAndNotify(database.getMediaMetadataDao(), metadata)
            }
    }

    /**
     * Same as syncMovies, but for rows of SERIES_COLLECTION.
     */
    fun syncSeries(database: SharedDatabase) {
        database.getMediaMetadataDao().findAllByCollection(SERIES_COLLECTION.id)
            .forEach { metadata ->
                deleteAndNotify(database.getMediaMetadataDao(), metadata)
            }
    }

    /** The movie list use case (the list repository's holder) that MovieSyncJob fetches through. */
    val movieUseCase get() = moviesUseCase.repositoryProvider

    /** The series list use case that SeriesSyncJob fetches through. */
    val useCase get() = seriesUseCase.seriesListUseCase

    /**
     * The twin of deleteAndNotify for a row already stored under an incoming id: writes the row
     * (INSERT OR IGNORE keeps the stored one, with the launcher's watch-next and hidden flags), then
     * brings its preview program on the collection's channel up to date with it.
     */
    fun insertAndNotify(mediaMetadataDAO: MediaMetadataDAO, metadata: MediaMetadata) {
        mediaMetadataDAO.insertMetadata(metadata)
        // Any collectionId other than the series id is sent to the movies channel.
        val collection = if (metadata.collectionId == SERIES_COLLECTION.id) SERIES_COLLECTION else MOVIES_COLLECTION
        updatePreviewChannel(context, collection, listOf(metadata))
    }

    fun deleteAndNotify(mediaMetadataDAO: MediaMetadataDAO, metadata: MediaMetadata) {
        // The row is deleted first, then its preview program and channel are removed for that same
        // row.
        mediaMetadataDAO.deleteMetadata(metadata)
        val previewHelper = TvPreviews.helper
        previewHelper.removePreviewProgram(context, metadata)
        previewHelper.removePreviewChannel(context, metadata)
    }

    companion object {

        /**
         * The fixed ids tie stored rows to their collection; findAllByCollection and
         * insertAndNotify compare against them, and neither collection has a preview video.
         */
        @JvmField
        val MOVIES_COLLECTION = MediaCollection(
            id = "1234",
            name = "Movies collection",
            previewVideoUri = null
        )

        @JvmField
        val SERIES_COLLECTION = MediaCollection(
            id = "4321",
            name = "Series collection",
            previewVideoUri = null
        )
    }
}

/** The collections as the companion names them: name is the title, previewVideoUri the art URI. */
private fun MediaCollection(id: String, name: String, previewVideoUri: Uri?): MediaCollection =
    MediaCollection(id, name, previewVideoUri)
