package app.vod.series

import app.vod2.PackagedVodCategory
import com.app.core.data.models.RemoteErrorResponse
import com.app.vod.core.data.models.series.RemoteSeasonResponse
import com.app.vod.core.data.models.series.RemoteSeries
import com.app.vod.core.data.models.series.RemoteSeriesListResponse
import com.app.core.data.models.asDomainModel as errorToDomain
import com.app.vod.core.data.models.series.asDomainModel as seriesToDomain

/*
 * The series fetchers call asDomainModel(response) as a plain function; these hand each parsed
 * body to its model's extension mapper.
 */
internal fun asDomainModel(response: RemoteSeriesListResponse) = response.seriesToDomain()

internal fun asDomainModel(response: RemoteSeries) = response.seriesToDomain()

internal fun asDomainModel(response: RemoteSeasonResponse) = response.seriesToDomain()

internal fun asDomainModel(response: RemoteErrorResponse) = response.errorToDomain()

/** CategorySeriesLoader names the category's parts; the Java constructor takes them in this order. */
internal fun PackagedVodCategory(category: String, categoryId: String, items: List<Any?>, nextUrl: String) =
    PackagedVodCategory(category, categoryId, ArrayList(items), nextUrl)
