/*
 * Gson TypeToken subclass that exposes RemoteSeries as a runtime Type for deserialization.
 */
package com.app.vod.core.data.repositories.series

import com.app.vod.core.data.models.series.RemoteSeries
import com.google.gson.reflect.TypeToken

class SeriesRepositoryImplGetSeriesDetailsAsObject1 : TypeToken<RemoteSeries>()
