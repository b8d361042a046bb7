/*
 * Rebuilds the fixed "Categories" collection in the shared database and on the TV launcher.
 * synchronize first deletes every stored row of that collection along with its preview program and
 * channel. It then decodes the JSON category list written by enqueueCategorySync and inserts one
 * metadata row per category. Finally it saves the collection and pushes all its rows, re-read from
 * the database, to the preview channel. doWork turns any exception into Result.failure, which
 * WorkManager does not retry.
 */
package com.cyleto.zinatv.worker

import android.content.Context
import android.net.Uri
import androidx.annotation.RequiresApi
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import logging.AppLogger
import app.category.Category
import com.app.core.data.database.SharedDatabase
import com.app.core.data.utils.GsonTypeConverter
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import logging.Logger2
import media.metadata.MediaCollection
import media.metadata.MediaMetadata
import preview.updatePreviewChannel
import tvpreviews.TvPreviews

@RequiresApi
@HiltWorker
class CategorySynchronizer @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return try {
            AppLogger.instance.tag("CategorySynchronizer")
            Logger2.debug()
            synchronize()
            Result.success()
        } catch (exception: Exception) {
            AppLogger.instance.tag("CategorySynchronizer")
            exception.localizedMessage
            Logger2.error()
            Result.failure()
        }
    }

    fun synchronize() {
        val previewHelper = TvPreviews.helper
        val database = SharedDatabase.dbLock.getDatabase(context)

        // Clearing first means categories missing from the input disappear, and a run without
        // input data leaves the collection empty.
        database.getMediaMetadataDao().findAllByCollection(COLLECTION.id).forEach {
            database.getMediaMetadataDao().deleteMetadata(it)
            previewHelper.removePreviewProgram(context, it)
            previewHelper.removePreviewChannel(context, it)
        }

        val data = inputData.getString("category_input_key")
        if (data != null) {
            // asObject comes from GsonTypeConverter and is reached through the with scope.
            with(GsonTypeConverter) { data.asObject<List<Category>>() }.let { categories ->
                categories.forEach { category ->
                    val media = MediaMetadata(
                        category.id.toString(),
                        COLLECTION.id,
                        category.name,
                        category.name,
                        Uri.parse(
                            "tvapp://channels/" +
                                    Uri.encode(category.name) + "/" +
                                    Uri.encode(category.download) + "/" +
                                    -1 + "/" +
                                    "true"
                        ),
                        category.name,
                        Uri.parse(category.icon2),
                        1,
                        8,
                        0
                    )
                    database.getMediaMetadataDao().insertMetadata(media)
                }
            }
        }
        // The collection is stored after its rows and before the preview channel is updated from
        // them.
        database.getMediaCollectionDao().insertCollections(COLLECTION)

        updatePreviewChannel(
            context, COLLECTION, database.getMediaMetadataDao().findAllByCollection(COLLECTION.id)
        )
    }


    companion object {

        @JvmField
        val COLLECTION = MediaCollection(
            "2134",
            "Categories",
            Uri.parse("")
        )
    }
}
