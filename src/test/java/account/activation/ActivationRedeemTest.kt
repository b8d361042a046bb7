package account.activation

import android.os.Looper
import app.auth.event.Retry
import app.auth.flow.LoginViewModel
import app.auth.flow.RedeemFlow
import app.category.state.CategoryScreenState
import app.config.AppConstants
import app.datastore.DataStoreRepository
import app.update.CategoryRepository
import com.app.core.data.network.services.ResponseService
import com.app.core.domain.utils.DispatcherProvider
import com.google.gson.GsonBuilder
import keystore.KeyStoreHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.StandInServer
import state.ActivationMessage
import state.ActivationVerifying

/** The account screen's activation code redeem (ActivationCodeSubmitter's RedeemFlow) against the stand-in: the right code signs in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ActivationRedeemTest {
    private val server = StandInServer.start(0)

    @After
    fun stop() = server.stop()

    private fun viewModel(): LoginViewModel {
        System.setProperty("zinatv.server", server.baseUrl())
        AppConstants.servers[0] = server.baseUrl() + "Nuc7RtVp/"
        val service = Retrofit.Builder().baseUrl("http://localhost/")
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build().create(ResponseService::class.java)
        val context = RuntimeEnvironment.getApplication()
        return LoginViewModel(
            CategoryRepository(service),
            object : DispatcherProvider { override fun getDispatcher() = Dispatchers.IO },
            DataStoreRepository(context), KeyStoreHelper(context, 1), KeyStoreHelper(context, 0),
        )
    }

    @Test
    fun rightCodeSignsIn() {
        val vm = viewModel()
        val states = runBlocking { RedeemFlow(vm, null, "333444").toList() }
        // The server took the code (no message). Robolectric has no AndroidKeyStore, so keeping the
        // key login (DataStoreClearer) fails here and its sign-in again is done by hand.
        assertEquals(ActivationVerifying, states.first())
        assertFalse(states.any { it is ActivationMessage })
        vm.handleEvent(Retry)
        val deadline = System.currentTimeMillis() + 15_000
        while (vm.uiStateFlow.value.status !is CategoryScreenState.Loaded) {
            check(System.currentTimeMillis() < deadline) { "status stayed ${vm.uiStateFlow.value.status}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals("ZT-1002", AppConstants.userCode)
    }
}
