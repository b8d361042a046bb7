/*
 * Refreshes the stored previews for one movie category and republishes them to the preview
 * channel. run asks the synchronizer's data source for the category's movie list. On an error
 * result it hands over to the synchronizer's own syncMovies with the same database. On success it
 * turns each Movie into a MediaMetadata row carrying a packed URI, caps the batch, writes it
 * through the DAOs and rebuilds the channel from what is stored.
 */
package app.media.sync

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import com.app.core.data.database.SharedDatabase
import com.app.core.data.utils.GsonTypeConverter
import com.cyleto.zinatv.worker.MediaSynchronizer
import logging.Logger2
import logging.AppLogger
import media.metadata.MediaMetadata
import app.movie.Movie
import preview.updatePreviewChannel
import result.ErrorResult
import result.SuccessResult

/**
 * Implements the suspend function type that takes a CoroutineScope, so an instance can be passed
 * wherever such a block is expected; invoke ignores the scope it is given.
 */
internal class MovieSyncJob(
    private val synchronizer: MediaSynchronizer,
    private val movieCat: String,
    private val dao: SharedDatabase
) : suspend (CoroutineScope) -> Unit? {

    /** The job is MediaSynchronizer's withContext block: running it is [run]. */
    override suspend fun invoke(scope: CoroutineScope): Unit? = run()

    suspend fun run(): Unit? {
        return when (val result = synchronizer.movieUseCase.repository.dataSource.fetchMovieList(movieCat)) {
            is ErrorResult -> {
                synchronizer.syncMovies(database = dao)
            }

            is SuccessResult -> {
                // When the success carries no data, the safe call skips every database write and
                // run returns null.
                result.data?.let {
                    // Entries that are not Movie are dropped first, and a URI is built for every
                    // remaining movie before takeLast keeps the final 15: 40 movies keep the 26th
                    // to the 40th, while 10 movies keep all 10.
                    val movies = it.content.filterIsInstance<Movie>().map {
                        // The path is positional: subtitle as JSON, two fixed booleans, name, id,
                        // url, description, favorite, genre, cover, poster, trailer, thumbnail,
                        // duration and position, in that order, so adding or moving a segment
                        // shifts every later one.
                        val content = Uri.parse(
                            buildString {
                                append("zina://movie/")
                                // Uri.encode escapes '/', so a slash inside a value stays within
                                // its own segment; favorite, duration and position are appended
                                // through their plain string form instead.
                                append(Uri.encode(GsonTypeConverter.asJsonString(it.subtitle)))
                                append("/")
                                append(true)
                                append("/")
                                append(false)
                                append("/")
                                // The placeholder replaces an empty name only inside the URI;
                                // title and subtitle below still take the raw name.
                                append(Uri.encode(it.name.ifEmpty { "Content Name" }))
                                append("/")
                                append(Uri.encode(it.id))
                                append("/")
                                append(Uri.encode(it.url))
                                append("/")
                                append(Uri.encode(it.description))
                                append("/")
                                append(it.favorite)
                                append("/")
                                append(Uri.encode(it.genre))
                                append("/")
                                append(Uri.encode(it.cover))
                                append("/")
                                append(Uri.encode(it.poster))
                                append("/")
                                append(Uri.encode(it.trailer))
                                append("/")
                                append(Uri.encode(it.thumbnail))
                                append("/")
                                append(it.duration)
                                append("/")
                                append(it.position)
                            }
                        )
                        // Type, sourceHash and playbackPosition are the same fixed values for
                        // every movie, and posterUri parses the poster string as it is, without
                        // encoding.
                        MediaMetadata(
                            id = it.id,
                            title = it.name,
                            subtitle = it.name,
                            mediaUri = content,
                            posterUri = Uri.parse(it.poster),
                            description = it.description,
                            type = 0,
                            sourceHash = "1234",
                            playbackPosition = 5
                        )
                    }.takeLast(15).toTypedArray()
                    AppLogger.tag("MediaSynchronizer")
                    val count = movies.size
                    Logger2.log()
                    // Rows already stored for the movies collection whose ids appear in this batch
                    // are looked up, and each one goes through insertAndNotify before the batch
                    // itself is written.
                    dao.mediaMetadataDao().findMetadataByFilter(
                        collectionId = MediaSynchronizer.MOVIES_COLLECTION.id,
                        mediaId = movies.map { item -> item.id }
                    ).forEach { item ->
                        AppLogger.tag("MediaSynchronizer")
                        val title = item.title
                        Logger2.log()
                        synchronizer.insertAndNotify(dao.mediaMetadataDao(), item)
                    }
                    // The whole capped batch is inserted only after that loop, and the collection
                    // row is upserted after it.
                    dao.mediaMetadataDao().insertMetadata(*movies)
                    dao.mediaCollectionDao().upsert(MediaSynchronizer.MOVIES_COLLECTION)
                    val collectionId = MediaSynchronizer.MOVIES_COLLECTION.id
                    // The channel items are read back with findAllByCollection rather than taken
                    // from the in-memory batch, so this call has to come after the writes above to
                    // see them.
                    updatePreviewChannel(
                        context = synchronizer.context,
                        channel = MediaSynchronizer.MOVIES_COLLECTION,
                        items = dao.mediaMetadataDao().findAllByCollection(collectionId),
                    )
                }
            }
        }
    }
}
