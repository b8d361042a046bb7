/*
 * Gson-deserialized holder for a server time value, mapped to the domain ServerTime.
 */
package com.app.core.data.utils

import com.google.gson.annotations.SerializedName
import domain.ServerTime

data class RemoteTime(
    @SerializedName("time")
    val time: Long
) {
    fun asDomainModel(): ServerTime {
        return ServerTime(time)
    }
}
