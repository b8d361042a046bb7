package domain

/** The server's clock, in seconds. */
class ServerTime(val time: Long)
