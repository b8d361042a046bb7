/*
 * Wires a LoginViewModel by hand: a Retrofit ResponseService behind a CategoryRepository, a
 * DispatcherProvider that always returns the given dispatcher, the context's data store and two
 * key store helpers. The default of Dispatchers.IO lets callers that want real background work
 * pass only a context.
 */
package app.auth.flow

import android.content.Context
import app.datastore.DataStoreRepository
import app.update.CategoryRepository
import com.app.core.data.network.services.ResponseService
import com.app.core.domain.utils.DispatcherProvider
import com.google.gson.GsonBuilder
import keystore.KeyStoreHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The sign-in view model for tests, built from the app's own parts (lenient Gson, data store, both key stores). */
fun testLoginViewModel(context: Context, dispatcher: CoroutineDispatcher = Dispatchers.IO): LoginViewModel {
    // Retrofit's builder will not build without a base URL; lenient Gson also accepts replies that
    // are not strict JSON.
    val service = Retrofit.Builder().baseUrl("http://localhost/")
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
        .build().create(ResponseService::class.java)
    return LoginViewModel(
        CategoryRepository(service),
        object : DispatcherProvider { override fun getDispatcher() = dispatcher },
        DataStoreRepository(context), KeyStoreHelper(context, 1), KeyStoreHelper(context, 0),
    )
}
