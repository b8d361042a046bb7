package action

/** What the live player's overlays show; the channel list controller holds the current one. */
enum class PlayerAction {
    OPEN_LIST,
    OPEN_SEARCH,
    OPEN_TYPE,
    OPEN_NUMBER,
    TIME_SHIFT,
    CLEAR,
}
