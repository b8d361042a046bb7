package tvpreviews

import android.content.Context
import android.media.tv.TvContract
import android.os.Build
import media.metadata.MediaMetadata
import tvchannel.PreviewChannelLock

/**
 * Removes the home-screen entries of a media_metadata row from the platform's TV provider: its
 * preview program (matched by content_id) and the preview channel of its collection (matched by
 * internal_provider_id). Nothing is removed below API 26, where preview channels do not exist.
 */
class TvPreviews {

    fun removePreviewProgram(context: Context, metadata: MediaMetadata) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        synchronized(PreviewChannelLock.LOCK) {
            val programId = findId(context, TvContract.PreviewPrograms.CONTENT_URI, TvContract.PreviewPrograms.COLUMN_CONTENT_ID, metadata.id)
                ?: return
            context.contentResolver.delete(TvContract.buildPreviewProgramUri(programId), null, null)
        }
    }

    fun removePreviewChannel(context: Context, metadata: MediaMetadata) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        synchronized(PreviewChannelLock.LOCK) {
            val channelId = findId(context, TvContract.Channels.CONTENT_URI, TvContract.Channels.COLUMN_INTERNAL_PROVIDER_ID, metadata.collectionId)
                ?: return
            context.contentResolver.delete(TvContract.buildChannelUri(channelId), null, null)
        }
    }

    companion object {
        @JvmField
        val helper = TvPreviews()

        /** The _id of the first row of [table] whose [column] equals [value], or null. */
        @JvmStatic
        fun findId(context: Context, table: android.net.Uri, column: String, value: String?): Long? {
            context.contentResolver.query(table, arrayOf(TvContract.BaseTvColumns._ID, column), null, null, null)?.use {
                while (it.moveToNext()) {
                    if (it.getString(1) == value) return it.getLong(0)
                }
            }
            return null
        }
    }
}
