package playerinfo

/** The decoder the player uses for video, and what it decodes. */
data class VideoDecoderInfo(
    val isHardwareDecoder: Boolean,
    val decoderName: String,
    val mimeType: String,
    val resolution: String,
    val bitrate: String,
) {
    override fun toString() =
        "Video: ${if (isHardwareDecoder) "HW" else "SW"} $decoderName $mimeType $resolution $bitrate"
}

/** The decoder the player uses for audio, and what it decodes. */
data class AudioDecoderInfo(
    val isHardwareDecoder: Boolean,
    val decoderName: String,
    val mimeType: String,
    val channelCount: Int,
    val bitrate: String,
) {
    override fun toString() =
        "Audio: ${if (isHardwareDecoder) "HW" else "SW"} $decoderName $mimeType ${channelCount}ch $bitrate"
}

/** The player's status line once ready (the stats view shows it). */
data class PlayerStatus(
    val videoDecoderInfo: VideoDecoderInfo,
    val audioDecoderInfo: AudioDecoderInfo,
) {
    override fun toString() = "$videoDecoderInfo\n$audioDecoderInfo"
}
