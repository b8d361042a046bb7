package app.player2

import android.net.Uri
import app.player3.PlaybackController
import app.vod2.Subtitle
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.util.MimeTypes

/**
 * Plays the current video on from where it is with [subtitle] as its text track (a WebVTT file
 * beside the stream), or with none for the empty link ("No Subtitle").
 */
fun PlaybackController.applySubtitle(subtitle: Subtitle) {
    val player = playerHandle ?: return
    if (mediaUrl.isEmpty()) return
    val video = components.mediaSourceFactory.createMediaSource(MediaItem.fromUri(mediaUrl))
    val source = if (subtitle.link.isEmpty()) video else MergingMediaSource(
        video,
        SingleSampleMediaSource.Factory(DefaultDataSource.Factory(context)).createMediaSource(
            MediaItem.SubtitleConfiguration.Builder(Uri.parse(subtitle.link)).setMimeType(MimeTypes.TEXT_VTT)
                .setLanguage(subtitle.language).setSelectionFlags(C.SELECTION_FLAG_DEFAULT).build(),
            C.TIME_UNSET,
        ),
    )
    player.setMediaSource(source, player.currentPosition)
    player.prepare()
}
