package app.vod

/**
 * What the VOD home's play and trailer buttons stand for (kept in the button's tag): play or
 * continue the item, start or stop its trailer.
 */
enum class FabTextState {
    PLAY,
    CONTINUE,
    TRAILER_PLAY,
    TRAILER_STOP,
}
