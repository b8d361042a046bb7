package app.transport

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor of the shared heartbeat client: passes the request on, then hands the reply's
 * `x-app-action` command (e.g. `exit`, `time/30`, split at '/') to HeartbeatCommandHandler.
 */
class HeartbeatDispatcher : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = runBlocking { dispatch(chain) }

    @Suppress("UNCHECKED_CAST")
    suspend fun dispatch(chain: Interceptor.Chain?): Response {
        val response = chain!!.proceed(chain.request())
        val action = response.header("x-app-action")
        if (!action.isNullOrEmpty()) {
            val handler = HeartbeatCommandHandler(action.split("/"), null) as suspend CoroutineScope.() -> Any?
            coroutineScope { handler() }
        }
        return response
    }
}
