package httpclients

import app.interceptor.AppInterceptor
import okhttp3.OkHttpClient

/**
 * The clients the Retrofit builders of SwitchingProvider use: mainClient for the app's services
 * (ids 4, 7: their requests carry the device headers and their replies' x-app-action reaches the
 * current screen, app.interceptor.AppInterceptor), playerClient for the player service (id 23).
 */
object HttpClientHolder {
    @JvmField
    val mainClient: OkHttpClient = OkHttpClient.Builder().addInterceptor(AppInterceptor()).build()

    @JvmField
    val playerClient: OkHttpClient = OkHttpClient()
}
