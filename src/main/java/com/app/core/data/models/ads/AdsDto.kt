/*
 * Carries banner, native and popup flags; asDomainModel yields an AdsInfo.
 */
package com.app.core.data.models.ads

import app.ads.AdsInfo

data class AdsDto(
    val banner: Boolean,
    val native: Boolean,
    val popup: Boolean
) {
    fun asDomainModel() = AdsInfo()
}
