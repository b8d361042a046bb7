package app.favorites

import android.net.Uri
import app.config.AppConstants
import app.response.MediaType

/**
 * The favourite request of live channels, movies and series: the server's favourite URL (from the
 * sign-in reply) with the item's id, its type and the action ("add" or "delete"); [performAction]
 * hands that URL to the call that sends it.
 */
object FavoriteRequest {
    @JvmStatic
    fun url(id: String, type: MediaType, action: String): String =
        Uri.parse(AppConstants.favoriteUrl).buildUpon()
            .appendQueryParameter("id", id)
            .appendQueryParameter("type", type.value)
            .appendQueryParameter("action", action)
            .build().toString()

    suspend fun performAction(id: String, type: MediaType, action: String, send: suspend (String) -> Unit) {
        send(url(id, type, action))
    }
}
