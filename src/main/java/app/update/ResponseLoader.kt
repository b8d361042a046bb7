/*
 * Fetches the response for id and converts it with asDomainModel, returning a SuccessResult;
 * nothing is caught here, so any exception from the call or conversion reaches the caller.
 */
package app.update

import com.app.core.data.models.asDomainModel
import result.SuccessResult

class ResponseLoader(
    private val source: CategoryRepository,
    private val id: String
) {
    suspend fun load(): Any {
        val response = source.service.getResponse(id)
        val domain = response.asDomainModel()
        return SuccessResult(domain, null)
    }
}
