package preview

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.media.tv.TvContract
import android.os.Build
import androidx.tvprovider.media.tv.PreviewProgram
import media.metadata.MediaCollection
import media.metadata.MediaMetadata
import tvchannel.PreviewChannelLock
import tvpreviews.TvPreviews

/**
 * Publishes [channel] as a home-screen preview channel (found again by internal_provider_id =
 * the collection id; display name = its title; app link `exampletv://channel`), asks for it to be
 * browsable when it is new, then writes one preview program per item (found again by content_id;
 * intent_uri = the item's contentUri). Preview channels exist from API 26.
 */
fun updatePreviewChannel(context: Context, channel: MediaCollection, items: List<MediaMetadata?>?) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
    synchronized(PreviewChannelLock.LOCK) {
        val resolver = context.contentResolver
        val values = ContentValues().apply {
            put(TvContract.Channels.COLUMN_TYPE, TvContract.Channels.TYPE_PREVIEW)
            put(TvContract.Channels.COLUMN_INTERNAL_PROVIDER_ID, channel.id)
            put(TvContract.Channels.COLUMN_DISPLAY_NAME, channel.title)
            put(TvContract.Channels.COLUMN_DESCRIPTION, channel.description)
            put(TvContract.Channels.COLUMN_APP_LINK_INTENT_URI, "exampletv://channel")
        }
        var channelId = TvPreviews.findId(
            context, TvContract.Channels.CONTENT_URI, TvContract.Channels.COLUMN_INTERNAL_PROVIDER_ID, channel.id
        )
        if (channelId != null) {
            resolver.update(TvContract.buildChannelUri(channelId), values, null, null)
        } else {
            channelId = ContentUris.parseId(resolver.insert(TvContract.Channels.CONTENT_URI, values) ?: return)
            TvContract.requestChannelBrowsable(context, channelId)
        }
        for (item in items.orEmpty().filterNotNull()) {
            val builder = PreviewProgram.Builder()
            item.applyTo(builder)
            builder.mValues.put(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID, channelId)
            builder.mValues.put(TvContract.PreviewPrograms.COLUMN_INTENT_URI, item.contentUri.toString())
            val program = builder.build().toContentValues()
            val programId = TvPreviews.findId(
                context, TvContract.PreviewPrograms.CONTENT_URI, TvContract.PreviewPrograms.COLUMN_CONTENT_ID, item.id
            )
            if (programId != null) {
                resolver.update(TvContract.buildPreviewProgramUri(programId), program, null, null)
            } else {
                resolver.insert(TvContract.PreviewPrograms.CONTENT_URI, program)
            }
        }
    }
}
