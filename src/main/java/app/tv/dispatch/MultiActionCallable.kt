/*
 * Bundles twenty-five numbered actions into one no-argument function. invoke switches on kind,
 * casts target to the type that branch expects and runs one step: paging a search view model,
 * hiding or clearing views, opening a database, loading a key pair, building a nav controller,
 * rescheduling jobs or building an SQLite open helper. kind and target are fixed at construction,
 * so an instance repeats the same action each time it is called. A kind outside 0 to 24 returns
 * target unchanged, and a target of the wrong type fails with a cast exception inside its branch.
 */
package app.tv.dispatch

import android.app.job.JobScheduler
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistryOwner
import androidx.work.impl.n_2
import androidx.work.impl.t_2
import app.category.ui.CategoryAdapter
import app.category.ui.CategoryCallback
import app.ui.binding2.ContainerBinding
import app.ui.listeners.ViewHolderBinding
import com.app.core.data.database.SharedDatabase
import com.app.settings.tv.presentation.SettingsFragment
import com.google.android.exoplayer2.audio.l_2
import com.cyleto.zinatv.App
import com.cyleto.zinatv.fail.FailureFragment
import com.cyleto.zinatv.provider.MediaProvider
import com.cyronix.live.tv.category.zina.ZinaCategoryFragment
import com.cyronix.vod.tv.movies.search.MoviesSearchFragment
import com.cyronix.vod.tv.series.search.SeriesSearchFragment
import crypto.KeyStoreHelper
import failure.FailureFragmentCoroutine
import vodgrid.VodGridFragment
import java.io.File
import java.security.KeyPair
import java.security.KeyStore
import java.security.PrivateKey
import java.util.Locale
import java.util.concurrent.Callable

/**
 * A no-argument function whose body is chosen by [kind] and works on the captured [target].
 */
class MultiActionCallable(
 val kind: Int,
 val target: Any?,
) : () -> Any? {
 override fun invoke(): Any? {
  // Return values differ by branch: Unit for side-effect actions, false for kinds 2 and 4, null
  // for kind 11 and the built object otherwise, so a caller must know which kind it created.
  when (kind) {
   /*0*/ 0 -> // load the next page
   { val f = target as SeriesSearchFragment
    // The page passed is whatever nextPage the state holds at the moment of the call, read from
    // the same view model that loads it.
    f.searchViewModel.loadNextPage(f.searchViewModel.state.value.nextPage)
    return Unit
   }
   /*1*/ 1 -> // load the next page
   { val f = target as VodGridFragment
    // createViewModel() is called twice, once to read the state and once to load, so both reads go
    // through the fragment.
    f.createViewModel().loadNextPage(f.createViewModel().state.value.nextPage)
    return Unit
   }
   /*2*/ 2 -> // hide both views
   { val h = target as ViewHolderBinding
    // GONE rather than INVISIBLE, so neither view keeps taking layout space.
    h.views.text6.visibility = View.GONE
    h.views.text5.visibility = View.GONE
    return false
   }
   /*3*/ 3 -> // launch a coroutine in the view lifecycle scope
   { val f = target as FailureFragment
    z6.y_2.m(T.I_2.g(f.w()), null, null, FailureFragmentCoroutine(f, null), 3)
    return Unit
   }
   /*4*/ 4 -> // clear the text
   { val h = target as ContainerBinding
    (h.content as TextView).text = ""
    return false
   }
   /*5*/ 5 -> // open the shared database
   { val op = target as MediaProvider
    // context!! throws when the provider's context is null, so this may only run once the provider
    // has one.
    return SharedDatabase.getDatabase(op.context!!)
   }
   /*6*/ 6 -> // focus the content container
   { val f = target as SettingsFragment
    (f.binding.content as FragmentContainerView).requestFocus()
    return Unit
   }
   /*7*/ 7 -> // load the key pair from the Android key store, generating it first if missing
   { val h = target as KeyStoreHelper
    // The Android key store must be loaded before any lookup; load(null) supplies no stream or
    // password.
    val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
    // Generation runs only when the alias is absent, so later calls reuse the stored key instead
    // of replacing it.
    if (!ks.containsAlias(h.alias)) {
     val previousLanguage = Locale.getDefault()
     // key generation runs under the English locale, then the previous one is restored
     t_2.Q(h.context, Locale.ENGLISH)
     h.keyPairGenerator.value.generateKeyPair()
     t_2.Q(h.context, previousLanguage)
    }
    // The private key is fetched with a null password and the public key comes from the
    // certificate under the same alias; both are then paired.
    val privateKey = ks.getKey(h.alias, null) as PrivateKey
    val publicKey = ks.getCertificate(h.alias).publicKey
    return KeyPair(publicKey, privateKey)
   }
   /*8*/ 8 ->
    return T.I_2.h(target as ViewModelStoreOwner)
   /*9*/ 9 -> // saved state handle of a back stack entry
   { val entry = target as Y.i_2
    // Access is refused before the entry reaches the back stack and after its lifecycle is
    // DESTROYED; either case throws instead of returning a handle.
    val stateHolder = entry.A
    if (!stateHolder.i) throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
    if (stateHolder.j.d == T.m_2.DESTROYED) throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
    // A provider is built from the holder's owner and its factory, and the handle is taken from
    // the view model of class b0.b_2.
    val viewModel = stateHolder.m.value as ViewModelProvider.Factory
    val provider = K2.f_2.f(stateHolder.a, viewModel)
    val handle = (provider.a(b0.b_2::class) as b0.b_2).b
    return handle
   }
   /*10*/ 10 -> // create the nav controller, restore its saved state and set the graph
   { val f = target as NavHostFragment
    // A null context means the fragment is detached, so creation stops with an exception.
    val context = f.s()
    if (context == null) throw IllegalStateException("NavController cannot be created before the fragment is attached")
    val navController = Y.y_2(context)
    val controllerState = navController.b
    // When this fragment is not yet the owner m, the observer kept in q is handed from the
    // previous owner, skipped when there is none, to this fragment, which becomes the owner.
    if (f != controllerState.m) {
     val existingOwner = controllerState.m
     val existingLifecycleObserver = controllerState.q
     existingOwner?.n()?.f(existingLifecycleObserver)
     controllerState.m = f
     f.j0.a(existingLifecycleObserver)
    }
    val viewModelStore = f.m()
    // The store may change only while f is empty; once entries exist a different store throws, so
    // this step has to come before any graph is set.
    if (controllerState.n != t_2.w(viewModelStore)) {
     if (!controllerState.f.isEmpty()) throw IllegalStateException("ViewModelStore should be set before setGraph call")
     controllerState.n = t_2.w(viewModelStore)
    }
    val dialogNavigator = a0.d(app.styleable.U(), f.childFragmentManager)
    val navigatorProvider = controllerState.r
    navigatorProvider.a(dialogNavigator)
    val navigatorContext = app.styleable.U()
    val navigatorManager = f.childFragmentManager
    val container = app.styleable.R
    // When the container id is 0 or -1, a fixed fallback id is used, so the second navigator
    // always gets a concrete container.
    navigatorProvider.a(a0.m_2(navigatorContext, navigatorManager, if ((container == 0) || (container == -1)) 2131427968 else container))
    val navState = (f.n0.v as l_2).p("android-support-nav:fragment:navControllerState")
    // With no saved state under the fragment's key, the whole restore block is skipped and the
    // controller keeps its defaults.
    if (navState != null) {
     navState.setClassLoader(context.classLoader)
     // A key that is present but maps to null goes to R6.d.x with the key name; an absent key just
     // yields null.
     val navigatorStateBundle = if (navState.containsKey("android-support-nav:controller:navigatorState")) {
      navState.getBundle("android-support-nav:controller:navigatorState")
      ?: R6.d.x("android-support-nav:controller:navigatorState")
     } else {
      null
     }
     controllerState.d_2 = navigatorStateBundle
     controllerState.e = if (navState.containsKey("android-support-nav:controller:backStack")) {
      Q2.e_2.y("android-support-nav:controller:backStack", navState).toTypedArray()
     } else {
      null
     }
     val backStackStates = controllerState.l
     // The map is cleared first so the restored entries replace, rather than merge with, what is
     // already there.
     backStackStates.clear()
     // Destination ids and string ids are paired by position and restored only when both arrays
     // were saved; an empty string entry is stored as null. Example: [5, 7] with ["a", ""] maps 5
     // to "a" and 7 to null.
     if (navState.containsKey("android-support-nav:controller:backStackDestIds") && navState.containsKey("android-support-nav:controller:backStackIds")) {
      val backStackDestIds = navState.getIntArray("android-support-nav:controller:backStackDestIds")
      ?: R6.d.x("android-support-nav:controller:backStackDestIds")
      val backStackIds = navState.getStringArrayList("android-support-nav:controller:backStackIds")
      ?: R6.d.x("android-support-nav:controller:backStackIds")
      var index = 0
      for (id in backStackDestIds) {
       controllerState.k.put(id, if (backStackIds[index] != "") backStackIds[index] else null)
       index++
      }
     }
     if (navState.containsKey("android-support-nav:controller:backStackStates")) {
      val backStackStateIds = navState.getStringArrayList("android-support-nav:controller:backStackStates")
      ?: R6.d.x("android-support-nav:controller:backStackStates")
      for (id in backStackStateIds) {
       var backStackStateKey = "android-support-nav:controller:backStackStates:${id}"
       // Only ids whose own key exists are restored, and each saved parcelable becomes one deque
       // element in its saved order.
       if (navState.containsKey(backStackStateKey)) {
        backStackStateKey = "android-support-nav:controller:backStackStates:${id}"
        val parcelableArray = Q2.e_2.y(backStackStateKey, navState)
        val deque = ArrayDeque<Y.j_2>(parcelableArray.size)
        for (parcelable in parcelableArray) {
         deque.addLast(Y.j_2(parcelable))
        }
        backStackStates.put(id, deque)
       }
      }
     }
     val deepLinkHandled = navState.getBoolean("android-support-nav:controller:deepLinkHandled", false)
     // Reading the flag with both defaults tells a missing key apart: missing gives false then
     // true, so null, and e becomes false; a stored true or false passes through unchanged.
     val restoredDeepLinkHandled: Boolean? =
      if (!deepLinkHandled && navState.getBoolean("android-support-nav:controller:deepLinkHandled", true)) null else deepLinkHandled
     navController.e = restoredDeepLinkHandled ?: false
    }
    val p0 = U.a_2(1, navController)
    (f.n0.v as l_2).F("android-support-nav:fragment:navControllerState", p0)
    // A graph id saved earlier overrides t0 before the graph is chosen below.
    val graphId = (f.n0.v as l_2).p("android-support-nav:fragment:graphId")
    if (graphId != null) {
     f.t0 = graphId.getInt("android-support-nav:fragment:graphId")
    }
    val p1 = U.a_2(2, f)
    (f.n0.v as l_2).F("android-support-nav:fragment:graphId", p1)
    val id = f.t0
    val navInflater = navController.h
    // A nonzero t0 sets that graph with no start arguments; otherwise the id and start arguments
    // come from the fragment arguments y, and if that id is also 0 no graph is set.
    if (id != 0) {
     val graph = (navInflater.value as Y.z).b(id)
     controllerState.q(graph, null)
    } else {
     val args = f.y
     val navGraphId = args?.getInt("android-support-nav:fragment:graphId") ?: 0
     val startDestinationArgs = args?.getBundle("android-support-nav:fragment:startDestinationArgs")
     if (navGraphId != 0) {
      val graph = (navInflater.value as Y.z).b(navGraphId)
      controllerState.q(graph, startDestinationArgs)
     }
    }
    return navController
   }
   /*11*/ 11 ->
   { (target as androidx.appcompat.app.k_2).reportFullyDrawn(); return null }
   /*12*/ 12 ->
   { val db = target as n_2; androidx.work.impl.utils.b_2.a(db); return Unit }
   /*13*/ 13 -> // cancel all scheduled jobs, reset their state and schedule again
   { val self = target as androidx.work.impl.r_2
    val context = self.e
    // On API 34 and above every job from that scheduler is cancelled first, before the per-job
    // pass below.
    if (Build.VERSION.SDK_INT >= 34) androidx.work.impl.background.systemjob.a_2.b(context).cancelAll()
    val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler
    val pendingJobs = androidx.work.impl.background.systemjob.d.f(context, jobScheduler)
    // A null or empty pending list skips the loop; otherwise each job is handed by id to d.a.
    if (pendingJobs != null && !pendingJobs.isEmpty()) {
     for (jobInfo in pendingJobs) {
      val jobId = jobInfo.id
      androidx.work.impl.background.systemjob.d.a(jobScheduler, jobId)
     }
    }
    val database = self.g
    // This database step runs after the job pass and before h_2.b, which takes the same database.
    database.A().A()
    androidx.work.impl.h_2.b(self.f, database, self.i)
    return Unit
   }
   /*14*/ 14 ->
    return Y.t_2(target as String, null, null)
   /*15*/ 15 -> // category adapter with an image loader
   { val f = target as ZinaCategoryFragment
    // Glide is bound to the context from app.styleable.U(), not to the fragment, and the callback
    // wraps this fragment with the argument 1.
    val glide = com.bumptech.glide.b_2.with(app.styleable.U())
    return CategoryAdapter(glide, CategoryCallback(f, 1))
   }
   /*16*/ 16 -> // work manager configuration with the app's worker factory
   { val builder = B.a_2()
    builder.t = 3
    builder.u_3 = (target as App).workerFactory
    return y0.a_2(builder)
   }
   /*17*/ 17 ->
   { (target as Runnable).run()
    return Unit
   }
   /*18*/ 18 ->
   { val callable = target as Callable<*>
    // Any exception from call() propagates unchanged to the caller of invoke.
    return callable.call()
   }
   /*19*/ 19 ->
    return (target as D3.d).f()
   /*20*/ 20 ->
    return (target as l_2).c(":memory:")
   /*21*/ 21 ->
   { (target as n1.f_2).f()
    return Unit
   }
   /*22*/ 22 ->
   { val owner = target as SavedStateRegistryOwner
    owner.n().a(n0.a_2(owner))
    return Unit
   }
   /*23*/ 23 -> // build the open helper, in the no-backup directory when requested
   { val config = target as s0.i_2
    val helper: SQLiteOpenHelper
    // The no-backup directory is used only when a name is set and w is true; a null name always
    // takes the other branch, with the name passed through as null.
    if (config.u != null && config.w) {
     val noBackupFilesDir = config.t.noBackupFilesDir
     val absolutePath = File(noBackupFilesDir, config.u).absolutePath
     helper = s0.h_2(config.t, absolutePath, s0.d(0), config.v, config.x)
    } else {
     helper = s0.h_2(config.t, config.u, s0.d(0), config.v, config.x)
    }
    // Write-ahead logging follows config.z on either branch.
    helper.setWriteAheadLoggingEnabled(config.z)
    return helper
   }
   /*24*/ 24 -> // load the next page
   { val f = target as MoviesSearchFragment
    f.viewModel.loadNextPage(f.viewModel.state.value.nextPage)
    return Unit
   }
   else -> return target
  }
 }
}
