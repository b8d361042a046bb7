/*
 * Exercises the sign-in view model in two ways: against a StandInServer, through Retry events and
 * a redeem request made over plain HTTP, and directly through processConfig with hand-built
 * replies. viewModel() points the first server slot at this test's server before building the
 * model, and awaitStatus polls its UI state until a condition holds. The branch test gives the
 * model a dispatcher that drops every task, so only what processConfig sets synchronously is
 * observed.
 */
package app.auth.flow

import android.os.Looper
import app.auth.event.Retry
import app.category.state.CategoryScreenState
import app.config.AppConstants
import app.response.Response2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer
import java.net.URL
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoginViewModelTest {
    private val server = StandInServer.start(0)

    @After
    fun stop() = server.stop()

    private fun viewModel(dispatcher: CoroutineDispatcher): LoginViewModel {
        AppConstants.servers[0] = server.baseUrl() + "Nuc7RtVp/"
        return testLoginViewModel(RuntimeEnvironment.getApplication(), dispatcher)
    }

    /**
     * Checks the status every 50 ms, idling the main looper so main-thread work runs, and fails
     * with the current status after 15 s.
     */
    private fun awaitStatus(vm: LoginViewModel, expected: (CategoryScreenState.Status) -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!expected(vm.uiStateFlow.value.status)) {
            check(System.currentTimeMillis() < deadline) { "status stayed ${vm.uiStateFlow.value.status}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** A new device is signed out; once its code is redeemed, signing in loads the configuration. */
    @Test
    fun signInAgainstTheStandIn() {
        val vm = viewModel(Dispatchers.IO)
        vm.handleEvent(Retry)
        awaitStatus(vm) { it == CategoryScreenState.LoggedOut }

        // Redeeming over plain HTTP changes the server's record for this device, so the next Retry
        // is expected to reach Loaded.
        URL(server.baseUrl() + "Nuc7RtVp/?type=redeem&ads_id=111222").readText()
        vm.handleEvent(Retry)
        awaitStatus(vm) { it is CategoryScreenState.Loaded }
        // Loaded is published just before applyConfig runs on the view model's dispatcher.
        val applied = System.currentTimeMillis() + 5_000
        // Waits up to 5 s, in 10 ms steps, for favoriteUrl to change; the assertions below run
        // either way and show the outcome.
        while (AppConstants.favoriteUrl != server.baseUrl() + "favorite" && System.currentTimeMillis() < applied) Thread.sleep(10)
        assertEquals("ZT-1001", AppConstants.userCode)
        assertEquals("2027-01-01", AppConstants.expireDate)
        assertEquals(server.baseUrl() + "favorite", AppConstants.favoriteUrl)
    }

    /**
     * Only loginStatus, lastVersion (used for both version fields), isDeleteKey and category vary;
     * every other field is fixed.
     */
    private fun reply(loginStatus: Int, lastVersion: String?, isDeleteKey: Int?, category: List<Any>?) = Response2(
        null, "C1", "k:i", null, null, isDeleteKey, null, null, null, null, null, 0L, null, category, "", null,
        null, null, null, null, lastVersion, lastVersion, "http://u/app.apk", null, loginStatus, null,
    )

    /** processConfig: signed out wins over an update, an update over a deleted key, a deleted key over a loaded session. */
    @Test
    fun processConfigBranchOrder() = runBlocking {
        // This Executor discards each task it is given, so anything the model launches on its
        // dispatcher never runs, and each status below comes from processConfig itself.
        val vm = viewModel(Executor { }.asCoroutineDispatcher())
        // Trace: loginStatus 0 gives LoggedOut despite version 9.9 and delete flag 1; with
        // loginStatus 1, version 9.9 gives Error with the apk link; with no version, flag 1 gives
        // Ready; with flag 0, the session loads.
        vm.processConfig(reply(0, "9.9", 1, listOf(1)))
        assertEquals(CategoryScreenState.LoggedOut, vm.uiStateFlow.value.status)
        vm.processConfig(reply(1, "9.9", 1, listOf(1)))
        assertEquals(CategoryScreenState.Error("http://u/app.apk", "9.9"), vm.uiStateFlow.value.status)
        vm.processConfig(reply(1, null, 1, listOf(1)))
        assertEquals(CategoryScreenState.Ready, vm.uiStateFlow.value.status)
        vm.processConfig(reply(1, null, 0, listOf(1)))
        assertEquals(true, vm.uiStateFlow.value.status is CategoryScreenState.Loaded)
    }
}
