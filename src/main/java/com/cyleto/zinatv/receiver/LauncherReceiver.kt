/*
 * Handles launcher broadcasts and lets launcher events rewrite stored media metadata. onReceive
 * hands the context, intent and receiver to a LauncherActionCoroutine launched on GlobalScope, so
 * that work continues after onReceive returns. updateWatchNextProgress maps a launcher program id
 * to a stored row. It searches preview programs first, then watch-next programs, reads the
 * metadata by the program's content id, applies the caller's transform and writes the result back.
 */
package com.cyleto.zinatv.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.tvprovider.media.tv.BaseProgram
import com.app.core.data.database.SharedDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.launcher.LauncherActionCoroutine
import media.metadata.MediaMetadata
import preview.TvPreviewHelper

class LauncherReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The cast lets LauncherActionCoroutine serve as the launch block; onReceive returns
        // without waiting for it.
        GlobalScope.launch(
            block = LauncherActionCoroutine(context, intent, this) as suspend CoroutineScope.() -> Unit
        )
    }

    companion object {

        const val NO_VALUE = 0

        @JvmStatic
        fun updateWatchNextProgress(
            receiver: LauncherReceiver,
            context: Context,
            database: SharedDatabase,
            programId: Long?,
            function: (MediaMetadata) -> MediaMetadata
        ) {
            var metadata: MediaMetadata? = null
            if (programId != null) {
                var program: BaseProgram? = null
                // Below API 26, program stays null, so nothing is read or updated.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Look among the preview programs first, then among the watch next programs
                    program =
                        TvPreviewHelper.queryPreviewPrograms(context = context, channelId = null)
                            .find { it.id == programId }
                    if (program == null) {
                        program =
                            TvPreviewHelper.queryWatchNextPrograms(context).find { it.id == programId }
                    }
                }
                if (program != null) {
                    // The row is found by the program's contentId, not by its launcher id, which
                    // only selected the program.
                    metadata = database.getMediaMetadataDao()
                        .findMetadataById(program.contentId)
                }
            }
            // A null id, an unknown program or a missing row leaves the database untouched, and
            // function is not called.
            if (metadata != null) {
                val updatedMetadata = function.invoke(metadata)
                database.getMediaMetadataDao().updateMetadata(updatedMetadata)
                return
            }
        }

    }
}
