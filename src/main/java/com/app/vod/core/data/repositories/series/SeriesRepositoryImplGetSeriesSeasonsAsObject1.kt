/*
 * Gson TypeToken subclass that keeps RemoteSeasonResponse available as a runtime Type for Gson
 * deserialization.
 */
package com.app.vod.core.data.repositories.series

import com.app.vod.core.data.models.series.RemoteSeasonResponse
import com.google.gson.reflect.TypeToken

class SeriesRepositoryImplGetSeriesSeasonsAsObject1 : TypeToken<RemoteSeasonResponse>()
