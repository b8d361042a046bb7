/*
 * Contract that pairs a suspending Boolean check with a non-suspending handler for HeartbeatAction
 * values.
 */
package com.cyleto.heartbeat.presentation

import com.cyleto.heartbeat.domain.model.HeartbeatAction

interface HeartbeatCallback {
    suspend fun onHeartbeatCheck(): Boolean
    /** Handles a heartbeat [action]. */
    fun onHeartbeatAction(action: HeartbeatAction)
}
