package network

/** Reply of the player service's redirect request: the link to play instead. */
data class RedirectLinkBody(val link: String?)
