/*
 * Redeems an activation code through RedeemFlow against a StandInServer and checks both the
 * emitted states and what the sign-in leaves behind. viewModel() points the app at the server,
 * prepares both key store helpers and remembers the first one, so the test can read the stored
 * login afterwards. The test collects the whole flow, then polls the view model until its status
 * reaches Loaded, because that part finishes after the flow ends.
 */
package account.activation

import android.os.Looper
import android.security.keystore.KeyGenParameterSpec
import app.auth.flow.LoginViewModel
import app.auth.flow.RedeemFlow
import app.category.state.CategoryScreenState
import app.config.AppConstants
import app.datastore.DataStoreRepository
import app.update.CategoryRepository
import com.app.core.data.network.services.ResponseService
import com.app.core.domain.utils.DispatcherProvider
import com.google.gson.GsonBuilder
import keystore.AndroidKeyStoreStandIn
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

/** The account screen's activation code redeem (ActivationCodeSubmitter's RedeemFlow) against the stand-in: the right code signs in and its key login is kept. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ActivationRedeemTest {
    private val server = StandInServer.start(0)

    @After
    fun stop() = server.stop()

    /**
     * Set by viewModel() and read only after the sign-in has finished.
     */
    private lateinit var keyLogin: KeyStoreHelper

    private fun viewModel(): LoginViewModel {
        System.setProperty("zinatv.server", server.baseUrl())
        AppConstants.servers[0] = server.baseUrl() + "Nuc7RtVp/"
        val service = Retrofit.Builder().baseUrl("http://localhost/")
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build().create(ResponseService::class.java)
        val context = RuntimeEnvironment.getApplication()
        // Installed first, before the helpers' generators below are touched.
        AndroidKeyStoreStandIn.install()
        // As the DI module (SwitchingProvider) hands the helpers out: each generator set to its alias.
        val helpers = listOf(KeyStoreHelper(context, 1), KeyStoreHelper(context, 0)).onEach {
            // Each generator is initialized with its own helper's alias and PKCS1 padding before
            // the view model can use it.
            it.keyPairGenerator.value.initialize(KeyGenParameterSpec.Builder(it.alias, 3).setEncryptionPaddings("PKCS1Padding").build())
        }
        keyLogin = helpers[0]
        return LoginViewModel(
            CategoryRepository(service),
            object : DispatcherProvider { override fun getDispatcher() = Dispatchers.IO },
            DataStoreRepository(context), helpers[0], helpers[1],
        )
    }

    @Test
    fun rightCodeSignsIn() {
        val vm = viewModel()
        // toList() suspends until the flow completes, so states holds every state it emitted, in
        // order.
        val states = runBlocking { RedeemFlow(vm, null, "333444").toList() }
        // The server took the code (no message); the key login is kept (DataStoreClearer) and the
        // sign-in runs again by itself.
        assertEquals(ActivationVerifying, states.first())
        assertFalse(states.any { it is ActivationMessage })
        val deadline = System.currentTimeMillis() + 15_000
        // Polls every 50 ms, idling the main looper each time, and fails with the last status once
        // 15 s pass.
        while (vm.uiStateFlow.value.status !is CategoryScreenState.Loaded) {
            check(System.currentTimeMillis() < deadline) { "status stayed ${vm.uiStateFlow.value.status}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals("ZT-1002", AppConstants.userCode)
        // The first helper, kept as keyLogin, now holds the login value that was stored during
        // sign-in.
        assertEquals("0123456789abcdef:fedcba9876543210", keyLogin.get())
    }
}
