package preview

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.util.Log
import androidx.tvprovider.media.tv.PreviewProgram
import android.media.tv.TvContract
import androidx.tvprovider.media.tv.WatchNextProgram

/**
 * The launcher receiver's program look-ups in the platform's TV provider (the two queries of the
 * R8-merged app.shape.TvPreviewHelper, which cannot compile).
 */
object TvPreviewHelper {

    /**
     * With channelId null, every preview program; otherwise those of that channel (a row without
     * channel_id counts as -1). A refused query is logged and gives what was read so far.
     */
    @JvmStatic
    fun queryPreviewPrograms(context: Context, channelId: Long?): List<PreviewProgram> {
        val programs = ArrayList<PreviewProgram>()
        try {
            query(context, TvContract.PreviewPrograms.CONTENT_URI) { cursor ->
                val program = PreviewProgram.fromCursor(cursor)
                if (channelId == null || channelId == program.channelId) programs += program
            }
        } catch (e: IllegalArgumentException) {
            Log.e("a", "Error retrieving preview programs", e)
        }
        return programs
    }

    /** Every Watch Next program; a refused query gives what was read so far, unlogged. */
    @JvmStatic
    fun queryWatchNextPrograms(context: Context): List<WatchNextProgram> {
        val programs = ArrayList<WatchNextProgram>()
        try {
            query(context, TvContract.WatchNextPrograms.CONTENT_URI) { programs += WatchNextProgram.fromCursor(it) }
        } catch (ignored: IllegalArgumentException) {
        }
        return programs
    }

    private fun query(context: Context, table: Uri, row: (Cursor) -> Unit) {
        context.contentResolver.query(table, null, null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) row(cursor)
        }
    }
}
