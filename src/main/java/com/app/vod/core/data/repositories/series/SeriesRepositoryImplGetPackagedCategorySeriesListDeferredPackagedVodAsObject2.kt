/*
 * Gson TypeToken subclass capturing RemoteErrorResponse as a concrete runtime type, so Gson can
 * deserialize into it.
 */
package com.app.vod.core.data.repositories.series

import com.app.core.data.models.RemoteErrorResponse
import com.google.gson.reflect.TypeToken

class SeriesRepositoryImplGetPackagedCategorySeriesListDeferredPackagedVodAsObject2 : TypeToken<RemoteErrorResponse>()
