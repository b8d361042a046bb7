/*
 * Drives the account screen inside a Robolectric activity whose Hilt hooks are written by hand:
 * AccountTestApp answers the application's component lookup, and AccountHost supplies both the
 * view model factory and a fragment component that injects the session store. Each test sets
 * AppConstants before the activity is built and adds AccountFragment with commitNow, so its
 * binding can be read at once. After each click the test idles the main looper so dialogs and
 * posted work run. The first test talks to a StandInServer, which JUnit starts once per test
 * instance and stop() closes afterwards.
 */
package account.activation

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.auth.flow.testLoginViewModel
import app.config.AppConstants
import com.cyleto.zinatv.R
import com.cyronix.account.tv.AccountFragment
import com.cyronix.account.tv.AccountFragment_GeneratedInjector
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import keystore.KeyStoreHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer
import java.time.Duration

/** The application side of that injection: the fragment context fix Hilt asks for stays on. */
class AccountTestApp : android.app.Application(), GeneratedComponentManager<Any> {
    override fun generatedComponent(): Any = object : GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
        override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
    }
}

/** Hosts the account screen with the injection its Hilt base asks for (the app's Hilt components stay out). */
class AccountHost : AppCompatActivity(), GeneratedComponentManager<Any> {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so the fragment's views inflate with the app's
        // theme.
        setTheme(R.style.Theme_ZinaTV)
        super.onCreate(savedInstanceState)
    }

    /**
     * Any view model requested from this activity, whatever its class, comes back as the sign-in
     * view model from testLoginViewModel; the cast is unchecked because one object answers every
     * requested class.
     */
    override val defaultViewModelProviderFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = testLoginViewModel(application) as T
    }

    /**
     * Hilt's fragment base looks up this entry point on its host activity to get the builder
     * declared below.
     */
    override fun generatedComponent(): Any = object : GeneratedComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        override fun fragmentComponentBuilder() = builder
    }

    private val builder = object : FragmentComponentBuilder {
        // The fragment argument is ignored; each build yields a component whose only work is the
        // injection below.
        override fun fragment(fragment: Fragment) = this
        override fun build(): FragmentComponent = object : FragmentComponent, GeneratedComponent,
            AccountFragment_GeneratedInjector {
            override fun inject(accountFragment: AccountFragment) {
                // Each injection makes a new helper on the application context.
                accountFragment.sessionStore = KeyStoreHelper(application, 1)
            }
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = AccountTestApp::class)
class AccountScreenTest {
    /**
     * JUnit creates a fresh instance for each test method, so each test starts its own server and
     * stop() closes it.
     */
    private val server = StandInServer.start(0)

    @After
    fun stop() = server.stop()

    /**
     * The screen shows the user code and its QR at the view's size; the code typed in its
     * dialog is redeemed, and a wrong one shows the server's message.
     */
    @Test
    fun userCodeAndWrongActivationCode() {
        // Both server settings are made before the activity exists, so whatever the screen sends
        // once created goes to this server.
        System.setProperty("zinatv.server", server.baseUrl())
        AppConstants.servers[0] = server.baseUrl() + "Nuc7RtVp/"
        AppConstants.userCode = "123456"
        // setup() takes the activity through create, start and resume before the fragment is
        // added.
        val activity = Robolectric.buildActivity(AccountHost::class.java).setup().get()
        val fragment = AccountFragment()
        // commitNow attaches the fragment synchronously, so its views and binding exist on the
        // next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        assertEquals("Activation code: 123456", fragment.binding.tvCode.text.toString())
        val qr = (fragment.binding.ivQrCode.drawable as BitmapDrawable).bitmap
        // The QR bitmap is expected to be drawn at the image view's layout width, compared in
        // pixels.
        assertEquals(fragment.binding.ivQrCode.layoutParams.width, qr.width)

        fragment.binding.btnAction.performClick()
        // Idling runs the work the click posted, so the dialog fragment is added and shown before
        // it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("account_dialog") as DialogFragment
        val alert = dialog.dialog as AlertDialog
        // android.R.id.edit is the dialog's text field; 999999 is expected to be refused, as the
        // assertion below requires.
        alert.findViewById<EditText>(android.R.id.edit)!!.setText("999999")
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // The reply arrives asynchronously, so the loop advances the main looper in 100 ms steps
        // and sleeps 50 ms of real time until the message shows or 15 s pass; the assertion then
        // reports whatever text is left.
        val deadline = System.currentTimeMillis() + 15_000
        while (fragment.binding.statusText.text.toString() != "Invalid activation code" &&
            System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertEquals("Invalid activation code", fragment.binding.statusText.text.toString())
    }

    /** The code dialog, open when the activity is recreated, closes instead of stopping the program. */
    @Test
    fun openCodeDialogOnRecreate() {
        AppConstants.userCode = "123456"
        // The controller is kept so the same activity can be recreated later in the test.
        val controller = Robolectric.buildActivity(AccountHost::class.java).setup()
        val fragment = AccountFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.binding.btnAction.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // recreate() tears the activity down and builds a new one from its saved state, so the
        // fragment manager must be read again through controller.get().
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("account_dialog"))
    }
}
