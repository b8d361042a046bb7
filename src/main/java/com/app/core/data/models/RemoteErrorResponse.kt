/*
 * Holds an error body parsed by Gson. The asDomainModel extension maps it to the app's
 * ErrorResponse, passing both fields through unchanged.
 */
package com.app.core.data.models

import app.response.ErrorResponse
import com.google.gson.annotations.SerializedName

data class RemoteErrorResponse(
  
  @SerializedName("keyStatus") val keyStatus: Number,
  @SerializedName("message")   val message: String
)

fun RemoteErrorResponse.asDomainModel(): ErrorResponse {
  return ErrorResponse(
    keyStatus = keyStatus,
    message = message
  )
}
