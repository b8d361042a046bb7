/*
 * Gson TypeToken subclass that keeps RemoteSeriesListResponse's full type available at runtime for
 * JSON deserialization.
 */
package com.app.vod.core.data.repositories.series

import com.app.vod.core.data.models.series.RemoteSeriesListResponse
import com.google.gson.reflect.TypeToken

class SeriesRepositoryImplGetSeriesListResponseAsObject1 : TypeToken<RemoteSeriesListResponse>()
