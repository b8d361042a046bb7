/*
 * Gson reads the JSON message and status fields, and asDomainModel copies both unchanged into a
 * domain FavoriteResponse.
 */
package com.app.core.data.models

import app.response.FavoriteResponse
import com.google.gson.annotations.SerializedName

data class RemoteFavoriteResponse(
  @SerializedName("message") val message: String,
  @SerializedName("status")  val status: Int
) {

  fun asDomainModel(): FavoriteResponse {
    return FavoriteResponse(
      message = message,
      status = status
    )
  }
}
