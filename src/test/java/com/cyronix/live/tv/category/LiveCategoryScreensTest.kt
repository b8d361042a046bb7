/*
 * Exercises the live category screens under Robolectric against a local StandInServer: the Zina
 * grid, the Syvano list, the sub-category dialog, category search, and the extra category opened
 * by a typed code. signedIn redeems a code on the server, builds LiveCategoryHost, and drives the
 * activity's LoginViewModel until it reports Loaded. Each test then adds its fragment straight
 * into android.R.id.content. Navigation is checked by attaching a NavHostController whose
 * "fragment" navigator only records destinations. Clicks are asserted through the current
 * destination and its arguments, without building the channels screen.
 */
package com.cyronix.live.tv.category

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import app.auth.event.Retry
import app.auth.flow.LoginViewModel
import app.auth.flow.testLoginViewModel
import app.category.state.CategoryScreenState
import app.config.AppConstants
import app.live.vm.LiveViewModel
import app.network.calls.LiveRepositoryImpl
import app.subcategory.SubCategoryDialog
import com.app.core.data.network.services.ResponseService
import com.app.live.core.data.network.PlayerService
import com.cyleto.zinatv.R
import com.cyronix.live.tv.category.search.CategorySearchFragment
import com.cyronix.live.tv.category.search.CategorySearchFragment_GeneratedInjector
import com.cyronix.live.tv.category.sub_category.SubCategoryDialog_GeneratedInjector
import com.cyronix.live.tv.category.syvano.SyvanoCategoryFragment
import com.cyronix.live.tv.category.syvano.SyvanoCategoryFragment_GeneratedInjector
import com.cyronix.live.tv.category.zina.ZinaCategoryFragment
import com.cyronix.live.tv.category.zina.ZinaCategoryFragment_GeneratedInjector
import zinacategory.ZinaCallback
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import com.bumptech.glide.Glide
import com.google.gson.GsonBuilder
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import main.MainViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.StandInServer
import java.net.URL

/** The application side of the injection the category screens' Hilt bases ask for. */
class LiveCategoryTestApp : android.app.Application(), GeneratedComponentManager<Any> {
    /**
     * Answers only the entry point that the fragment bases look up on the application; the empty
     * set supplies no override.
     */
    override fun generatedComponent(): Any = object : GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
        override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
    }
}

/** Hosts a live category screen with the activity view models it shares (the app's Hilt components stay out). */
class LiveCategoryHost : AppCompatActivity(), GeneratedComponentManager<Any> {
    /**
     * A single Retrofit instance builds both service interfaces for LiveViewModel's repository.
     * setLenient lets the Gson converter accept JSON that strict parsing rejects.
     */
    private val service = Retrofit.Builder().baseUrl("http://localhost/")
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
        .build()

    /**
     * No content view is set, so each test adds its fragment to android.R.id.content.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_ZinaTV)
        super.onCreate(savedInstanceState)
    }

    /**
     * Chooses by exact class. LoginViewModel comes from testLoginViewModel, and LiveViewModel gets
     * a repository over both services with two null arguments. Every other requested class
     * receives a MainViewModel. ViewModelProvider(activity) caches each result in the activity's
     * store, so every request through it for the same class returns one instance.
     */
    override val defaultViewModelProviderFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
            LoginViewModel::class.java -> testLoginViewModel(application)
            LiveViewModel::class.java -> LiveViewModel(LiveRepositoryImpl(
                service.create(ResponseService::class.java), service.create(PlayerService::class.java), null, null,
            ))
            else -> MainViewModel()
        } as T
    }

    /**
     * Hilt's fragment bases get their builder by casting this object to the entry point.
     */
    override fun generatedComponent(): Any = object : GeneratedComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        override fun fragmentComponentBuilder() = builder
    }

    /**
     * fragment() ignores its argument, so each screen gets a fresh component from build().
     */
    private val builder = object : FragmentComponentBuilder {
        override fun fragment(fragment: Fragment) = this
        override fun build(): FragmentComponent = object : FragmentComponent, GeneratedComponent,
            ZinaCategoryFragment_GeneratedInjector, SyvanoCategoryFragment_GeneratedInjector,
            SubCategoryDialog_GeneratedInjector, CategorySearchFragment_GeneratedInjector,
            DefaultViewModelFactories.FragmentEntryPoint {
            // The dialog's glide field is bound to the application rather than to the dialog.
            override fun inject(subCategoryDialog: SubCategoryDialog) {
                subCategoryDialog.glide = Glide.with(application)
            }

            // The key map is empty and the view-model component builder is null, so no view model
            // class is routed to a component.
            override fun getHiltInternalFactoryFactory() =
                DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(emptyMap(), null)
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = LiveCategoryTestApp::class)
class LiveCategoryScreensTest {
    private val server = StandInServer.start(0)

    @After
    fun stop() = server.stop()

    /** Stands in for the fragment navigator: the controller records the destination, no fragment is made. */
    private class RecordingNavigator : Navigator<NavDestination>() {
        // The destination carries the navigator name "fragment", so the graph's fragment
        // destinations are built against this navigator.
        override fun createDestination() = NavDestination("fragment")
        // Returning the destination tells the controller the navigation took place, so it pushes a
        // back stack entry that holds the arguments.
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) = destination
    }

    /**
     * Kept so a test can recreate the activity and then read the new instance through
     * controller.get().
     */
    private lateinit var controller: ActivityController<LiveCategoryHost>

    private fun signedIn(): LiveCategoryHost {
        // Written before sign-in so the view model's requests reach this server. The redeem reply
        // is discarded.
        AppConstants.servers[0] = server.baseUrl() + "Nuc7RtVp/"
        URL(server.baseUrl() + "Nuc7RtVp/?type=redeem&ads_id=111222").readText()
        controller = Robolectric.buildActivity(LiveCategoryHost::class.java).setup()
        val activity = controller.get()
        // The instance is fetched through the activity's provider, so it is the same
        // LoginViewModel that the host's factory caches for the screens.
        val login = ViewModelProvider(activity)[LoginViewModel::class.java]
        login.handleEvent(Retry)
        // Retry starts the sign-in; the loaded status means the categories are ready before any
        // screen is added.
        await { login.uiStateFlow.value.status is CategoryScreenState.Loaded }
        return activity
    }

    /**
     * Unlike the splash test's version, this throws IllegalStateException "timed out" after 15 s.
     * idle() runs only tasks already due and does not move the fake clock.
     */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /**
     * setViewNavController tags the fragment's root view, so a navigation lookup from any view
     * inside it finds this recording controller. requireView throws unless the fragment is already
     * added with a view, so this must be called after commitNow.
     */
    private fun navigation(activity: LiveCategoryHost, fragment: Fragment) = NavHostController(activity).also {
        it.navigatorProvider.addNavigator("fragment", RecordingNavigator())
        it.setGraph(R.navigation.nav_graph)
        Navigation.setViewNavController(fragment.requireView(), it)
    }

    /** Zina: once signed in, the grid shows the server's live categories; a card opens that category's channels. */
    @Test
    fun signedInGridShowsTheLiveCategoriesAndACardOpensItsChannels() {
        val activity = signedIn()
        val fragment = ZinaCategoryFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Idling lets the adapter bind its rows, so childCount matches the three categories from
        // the server data.
        shadowOf(Looper.getMainLooper()).idle()

        val grid = fragment.binding.vgv
        val titles = (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.category_title).text.toString() }
        assertEquals(listOf("News", "Arabic", "Sports"), titles)

        val nav = navigation(activity, fragment)
        // The click goes through the card's listener. The expected arguments are the server's base
        // URL with live/channels/1 and the first category's name.
        grid.getChildAt(0).performClick()
        assertEquals(R.id.channelsFragment, nav.currentDestination!!.id)
        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals(server.baseUrl() + "live/channels/1", args.getString("channelsUrl"))
        assertEquals("News", args.getString("categoryName"))
    }

    /** Syvano: the list of categories; a category with sub-categories opens their dialog, and one of them its channels. */
    @Test
    fun syvanoCategoryWithSubCategoriesOpensTheDialogThenTheChosenChannels() {
        val activity = signedIn()
        val fragment = SyvanoCategoryFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val grid = fragment.binding.rvCategories
        val titles = (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.category_title).text.toString() }
        assertEquals(listOf("News", "Arabic", "Sports"), titles)

        val nav = navigation(activity, fragment)
        // The third category, Sports, has sub-categories. The list is re-read on every poll
        // because the dialog's binding exists only once its view has been created.
        grid.getChildAt(2).performClick()
        val list = { (fragment.subCategoryDialog.binding.footerView as RecyclerView) }
        await { fragment.subCategoryDialog.isAdded && list().childCount == 2 }
        val names = (0 until 2).map { list().getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() }
        assertEquals(listOf("Football", "Tennis"), names)

        // Choosing a sub-category passes the sub-category's own id, 31, and its own name,
        // Football, rather than the parent's name.
        list().getChildAt(0).performClick()
        assertEquals(R.id.channelsFragment, nav.currentDestination!!.id)
        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals(server.baseUrl() + "live/channels/3", args.getString("channelsUrl"))
        assertEquals(31, args.getInt("subCategoryId"))
        assertEquals("Football", args.getString("categoryName"))
    }

    /** The sub-category dialog, open when the activity is recreated, closes instead of stopping the program. */
    @Test
    fun openSubCategoryDialogOnRecreate() {
        val activity = signedIn()
        val fragment = ZinaCategoryFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // Opens the dialog from the Zina grid's third card so that it is showing when the activity
        // is recreated.
        fragment.binding.vgv.getChildAt(2).performClick()
        await { fragment.subCategoryDialog.isAdded }

        // recreate() destroys the activity and builds a new one, whose fragment manager restores
        // saved fragments. The assertion reads the new activity's fragments after the looper has
        // run.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().supportFragmentManager.fragments.none { it is SubCategoryDialog })
    }

    /** Category search: typing on the keyboard narrows the categories to the matching names; a result opens its channels. */
    @Test
    fun categorySearchFiltersAsYouTypeAndAResultOpensItsChannels() {
        val activity = signedIn()
        val fragment = CategorySearchFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val keyboard = fragment.binding.keyboard
        val results = keyboard.findViewById<RecyclerView>(R.id.keyboard_content_list)
        val shown = { (0 until results.childCount).map { results.getChildAt(it).findViewById<TextView>(R.id.search_item_title).text.toString() } }
        // Runs the looper, then measures and lays out the keyboard at an exact 1920 by 1080. This
        // makes the RecyclerViews bind rows for the current data before their children are read.
        val layout = {
            shadowOf(Looper.getMainLooper()).idle()
            keyboard.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY))
            keyboard.layout(0, 0, 1920, 1080)
        }
        layout()
        assertEquals(listOf("News", "Arabic", "Sports"), shown())

        // The keys list is looked up again for each label because a layout pass may rebind its
        // rows. Each key is clicked on its key_frame, and the one to click is found by its
        // key_label text.
        for (label in listOf("a", "r")) {
            val keys = keyboard.findViewById<RecyclerView>(R.id.keyboard_keys_list)
            (0 until keys.childCount).map { keys.getChildAt(it) as ViewGroup }
                .first { it.findViewById<TextView>(R.id.key_label).text == label }
                .findViewById<View>(R.id.key_frame).performClick()
            layout()
        }
        // After typing, the query is "ar", which matches only Arabic among News, Arabic and
        // Sports. The filter may finish asynchronously, so each poll lays the views out again.
        await { layout(); shown() == listOf("Arabic") }

        val nav = navigation(activity, fragment)
        results.getChildAt(0).performClick()
        assertEquals(R.id.channelsFragment, nav.currentDestination!!.id)
        // Arabic's result carries the channels URL ending in live/channels/2.
        assertEquals(server.baseUrl() + "live/channels/2", nav.currentBackStackEntry!!.arguments!!.getString("channelsUrl"))
    }

    /** Extra mode: the code 6699 typed on the Zina screen asks for extra mode; yes opens the extra category's channels. */
    @Test
    fun secretCodeOpensTheExtraCategoryAfterConfirmation() {
        val activity = signedIn()
        val fragment = ZinaCategoryFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The controller is attached before the digits are typed, so the confirmation's navigation
        // finds it.
        val nav = navigation(activity, fragment)
        // The digits go straight to the fragment's key handler, with no key events dispatched.
        for (digit in "6699") fragment.digitKeyEventHandler.handle(digit, ZinaCallback(fragment, 0))
        // Moves the main looper's clock 1.5 s forward, so tasks posted with delays up to that
        // length run; the confirmation dialog is open afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The positive button leads to the extra category: the URL ends in live/channels/99 and
        // the name is Adult.
        assertEquals(R.id.channelsFragment, nav.currentDestination!!.id)
        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals(server.baseUrl() + "live/channels/99", args.getString("channelsUrl"))
        assertEquals("Adult", args.getString("categoryName"))
    }
}
