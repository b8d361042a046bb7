package app.update

import app.response.Response2
import com.app.core.data.models.asDomainModel
import com.app.core.data.network.services.ResponseService
import com.app.core.domain.repositories.ResponseRepository

/** The server's main reply (sign-in and configuration) through [service]. */
class CategoryRepository(val service: ResponseService) : ResponseRepository {
    /** Asks [key] (a host's update address) and drops the reply. */
    override suspend fun saveResponse(key: String) {
        service.getHostUpdate(key)
    }

    /** The reply of [url]; an empty body fails. */
    override suspend fun fetchResponse(url: String): Response2? =
        checkNotNull(service.getResponse(url)) { "Empty reply" }.asDomainModel()
}
