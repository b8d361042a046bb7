package com.app.core.data.models

import app.response.ErrorResponse
import app.response.FavoriteResponse

/*
 * RemoteErrorResponse and RemoteFavoriteResponse map to the Java responses with named arguments,
 * which Kotlin allows only for Kotlin functions: these take those names and call the constructors.
 */

internal fun ErrorResponse(keyStatus: Number, message: String) = ErrorResponse(keyStatus, message)

internal fun FavoriteResponse(message: String, status: Int) = FavoriteResponse(message, status)
