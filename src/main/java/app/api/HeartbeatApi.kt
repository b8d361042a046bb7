package app.api

import app.transport.HttpClientHolder
import com.cyleto.heartbeat.data.network.service.HeartbeatService
import retrofit2.Retrofit

/** The heartbeat service over the shared heartbeat client; every call names its full URL. */
object HeartbeatApi {
    val service: HeartbeatService by lazy {
        Retrofit.Builder()
            .baseUrl("http://localhost/")
            .client(HttpClientHolder.client)
            .build()
            .create(HeartbeatService::class.java)
    }
}
