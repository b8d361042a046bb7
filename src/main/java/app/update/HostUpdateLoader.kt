/*
 * Requests the host update through the repository's service and wraps the outcome. A non-2xx
 * response yields an ErrorResult carrying the HTTP message, and so does a missing body; otherwise
 * the result is a SuccessResult holding the body text.
 */
package app.update

import result.ErrorResult
import result.SuccessResult

class HostUpdateLoader(
    private val source: CategoryRepository,
    private val host: String
) {
    suspend fun load(): Any {
        val response = source.service.getHostUpdate(host)
        if (!response.isSuccessful) {
            return ErrorResult(response.message())
        }

        val body = response.body()
        return if (body != null) {
            // string() reads the entire body into memory and closes it, so the body can be
            // consumed only once.
            val content = body.string()
            return SuccessResult(content, null)
        } else {
            return ErrorResult("Failed to parse response body")
        }
    }
}
