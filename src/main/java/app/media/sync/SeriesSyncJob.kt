/*
 * Refreshes the stored previews for one series category and pushes them to the series preview
 * channel. run fetches the category's series list through the synchronizer's use case. An error
 * result falls back to the synchronizer's syncSeries with the same database. A success maps each
 * Series to a MediaMetadata row with a packed URI, keeps the last 15, writes them and rebuilds the
 * channel from the stored collection.
 */
package app.media.sync

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import com.app.core.data.database.SharedDatabase
import com.cyleto.zinatv.worker.MediaSynchronizer
import logging.Logger2
import logging.AppLogger
import media.metadata.MediaMetadata
import app.model.Series
import preview.updatePreviewChannel
import result.ErrorResult
import result.SuccessResult

/**
 * Usable as a suspend (CoroutineScope) block; the scope passed to invoke is not used.
 */
internal class SeriesSyncJob(
    private val synchronizer: MediaSynchronizer,
    private val seriesCat: String,
    private val dao: SharedDatabase
) : suspend (CoroutineScope) -> Unit? {

    /** The job is MediaSynchronizer's withContext block: running it is [run]. */
    override suspend fun invoke(scope: CoroutineScope): Unit? = run()

    suspend fun run(): Unit? {
        return when (val result = synchronizer.useCase.repository.dataSource.fetchSeriesList(seriesCat)) {
            is ErrorResult -> {
                synchronizer.syncSeries(database = dao)
            }

            is SuccessResult -> {
                // A success without data writes nothing and makes run return null.
                result.data?.let {
                    // Non-Series entries are filtered out before mapping, and the cap of 15
                    // applies afterwards to the tail of the list: 20 series keep the 6th to the
                    // 20th.
                    val series = it.content.filterIsInstance<Series>().map {
                        // Segments in order: two fixed booleans, name, cover, poster, trailer, id,
                        // description, favorite, genre, thumbnail, season; every position matters,
                        // so a new field belongs at the end or shifts all later ones.
                        val content = Uri.parse(
                            buildString {
                                append("zina://series/")
                                append(true)
                                append("/")
                                append(true)
                                append("/")
                                append(Uri.encode(it.name.ifEmpty { "Content Name" }))
                                append("/")
                                append(Uri.encode(it.cover))
                                append("/")
                                append(Uri.encode(it.poster))
                                append("/")
                                append(Uri.encode(it.trailer))
                                append("/")
                                append(it.id)
                                append("/")
                                // An empty description becomes null, and appending a null String
                                // writes the text "null", so that segment is never empty; a
                                // non-empty description is URI-encoded.
                                append(
                                    it.description.ifEmpty {
                                        null
                                    }?.let { text -> Uri.encode(text) }
                                )
                                append("/")
                                append(it.favorite)
                                append("/")
                                append(Uri.encode(it.genre))
                                append("/")
                                append(Uri.encode(it.thumbnail))
                                append("/")
                                append(Uri.encode(it.season))
                            }
                        )
                        // Title and subtitle both take the raw name, and the remaining fields
                        // other than the URI, poster and description are fixed for every series.
                        MediaMetadata(
                            id = it.id,
                            title = it.name,
                            subtitle = it.name,
                            mediaUri = content,
                            posterUri = Uri.parse(it.poster),
                            description = it.description,
                            type = 1,
                            sourceHash = "4321",
                            playbackPosition = 5
                        )
                    }.takeLast(15).toTypedArray()
                    AppLogger.tag("MediaSynchronizer")
                    val count = series.size
                    Logger2.log()
                    // Stored rows of the series collection matching this batch's ids each go
                    // through insertAndNotify before the new batch is inserted.
                    dao.mediaMetadataDao().findMetadataByFilter(
                        collectionId = MediaSynchronizer.SERIES_COLLECTION.id,
                        mediaId = series.map { item -> item.id }
                    ).forEach { item ->
                        AppLogger.tag("MediaSynchronizer")
                        val title = item.title
                        Logger2.log()
                        synchronizer.insertAndNotify(dao.mediaMetadataDao(), item)
                    }
                    dao.mediaMetadataDao().insertMetadata(*series)
                    dao.mediaCollectionDao().upsert(MediaSynchronizer.SERIES_COLLECTION)
                    val collectionId = MediaSynchronizer.SERIES_COLLECTION.id
                    // The channel is built from everything findAllByCollection returns after the
                    // insert and upsert, not just from this batch.
                    updatePreviewChannel(
                        context = synchronizer.context,
                        channel = MediaSynchronizer.SERIES_COLLECTION,
                        items = dao.mediaMetadataDao().findAllByCollection(collectionId),
                    )
                }
            }
        }
    }
}
