/*
 * Converts the remote Gson models into the domain types from app.response. Scalar fields are
 * copied unchanged, and nested objects and lists are handed to their own asDomainModel or
 * asDomainModelList extensions.
 */
package com.app.core.data.models

import app.response.ChannelAppFilter
import app.response.Response2
import com.app.core.data.models.live.asDomainModel
import com.app.core.data.models.live.asDomainModelList
import com.app.core.data.models.vod.asDomainModelList
import com.app.core.data.models.vod.movies.asDomainModel
import com.app.core.data.models.vod.series.asDomainModel

/**
 * Only the download value is carried into ChannelAppFilter.
 */
internal fun RemoteChannelAppFilter.asDomainModel() =
    ChannelAppFilter(
        download = download,
    )

/**
 * Each nested field is mapped through a safe call, so a missing object or list stays null rather
 * than becoming empty. Only loginStatus is defaulted here, with a null becoming 1, while userCode
 * passes through as received, null included.
 */
internal fun RemoteResponse.asDomainModel() =
    Response2(
        message = message,
        userCode = userCode,
        keyLogin = keyLogin,
        boxQrData = boxQrData,
        expireDate = expireDate,
        isDeleteKey = isDeleteKey,
        startDate = startDate,
        hostStatus = hostStatus,
        title = title,
        getTime = getTime,
        recordTime = recordTime,
        currentTimeUTC = currentTimeUTC,
        app = app?.asDomainModel(),
        category = category?.asDomainModelList(),
        subCategoryV2 = subCategoryV2,
        favoriteUrl = favoriteUrl,
        vodLanguageFilter = vodLanguageFilter?.asDomainModelList(),
        vodGenreFilter = vodGenreFilter?.asDomainModelList(),
        movie = movie?.asDomainModel(),
        series = series?.asDomainModel(),
        lastVersion = lastVersion,
        latestVersion = latestVersion,
        updateAppUrl = updateAppUrl,
        extra = extra?.asDomainModel(),
        loginStatus = loginStatus ?: 1,
        ads = ads?.asDomainModel(),
    )
