package httpclients

import okhttp3.OkHttpClient

/**
 * The clients the Retrofit builders of SwitchingProvider use: mainClient for the app's services
 * (ids 4, 7), playerClient for the player service (id 23).
 */
object HttpClientHolder {
    @JvmField
    val mainClient: OkHttpClient = app.transport.HttpClientHolder.client

    @JvmField
    val playerClient: OkHttpClient = OkHttpClient()
}
