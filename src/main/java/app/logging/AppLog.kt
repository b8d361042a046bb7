package app.logging

import logging.AppLogger

/** The movie player's name for the app logger's plain line. */
object AppLog {
    fun d() = AppLogger.log()
}
