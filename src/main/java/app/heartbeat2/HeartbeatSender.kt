/*
 * Sends one heartbeat through HeartbeatApi.service using the URL, model and MAC address held in
 * this shared object, and returns whether the response reports success; these fields and apiClient
 * must be set before sendHeartbeat is called.
 */
package app.heartbeat2

import app.api.HeartbeatApi
import com.cyleto.heartbeat.presentation.HeartbeatCallback

object HeartbeatSender {
    @JvmField
    var heartbeatUrl: String? = null
    @JvmField
    var model: String? = null
    @JvmField
    var macAddress: String? = null
    @JvmField
    var apiClient: HeartbeatCallback? = null

    suspend fun sendHeartbeat(player: ContentType, contentId: String): Boolean {
        if (apiClient == null) {
            throw ApiException("setupForHost() is not called in the Heartbeat Activity/Fragment host")
        }
        // A missing setting throws ApiException before any request is made.
        if (model == null || macAddress == null || heartbeatUrl == null) {
            throw ApiException("setupForApplication() is not called in the Heartbeat Application host")
        }

        val response = HeartbeatApi.service.beat(
            heartbeatUrl ?: "",
            player.state as String,
            contentId,
            model ?: "unknown",
            macAddress ?: "unknown"
        )
        return response.isSuccessful
    }
}
