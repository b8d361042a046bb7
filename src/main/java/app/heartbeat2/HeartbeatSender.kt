package app.heartbeat2

import app.api.HeartbeatApi
import app.fragment.BaseFragment

object HeartbeatSender {
    @JvmField
    var userId: String? = null
    @JvmField
    var appVersion: String? = null
    @JvmField
    var buildNumber: String? = null
    @JvmField
    var apiClient: BaseFragment? = null

    suspend fun sendHeartbeat(player: BasePlayer, contentId: String): Boolean {
        // Throws before any request when host or application setup has not filled these fields.
        if (apiClient == null) {
            throw ApiException("setupForHost() is not called in the Heartbeat Activity/Fragment host")
        }
        if (appVersion == null || buildNumber == null || userId == null) {
            throw ApiException("setupForApplication() is not called in the Heartbeat Application host")
        }

        // Fields are read again here, so the defaults apply only if one was cleared after the
        // check.
        val response = HeartbeatApi.service.beat(
            userId ?: "",
            player.state as String?,
            contentId,
            appVersion ?: "unknown",
            buildNumber ?: "unknown"
        )
        return response.isSuccessful
    }
}
