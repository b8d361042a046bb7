/*
 * Runs one of many unrelated deferred actions, chosen by the int t given at construction, against
 * the object u, which each case casts to its own type. Both fields are final, so an instance
 * always performs the same action and can be posted or run more than once. Pairing a kind with the
 * wrong payload type fails with ClassCastException when run. Kinds 0 to 19 have their own cases,
 * and any other value hands u, when non-null, to Job.f(null).
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import androidx.appcompat.app.C_2;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.T_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.z;

import collection.SmallSet;
import collection.SmallSetIterator;
import drag.DragHelper;
import holder.ValueHolder;
import refresh.RefreshCallback;
import refresh.RefreshManager;
import textfield.DropdownDelegate;
import textfield.IconDelegate;
import v4.BarcodeViewHelper;

import com.google.android.exoplayer2.h0_2;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.journeyapps.barcodescanner.BarcodeView;

import io.objectbox.BoxStore;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlinx.coroutines.Job;

public final class c implements Runnable {

    /**
     * Selects the case in run; values outside 0 to 19 reach the default branch.
     */
    public final int t;
    /**
     * Payload for the chosen case; its runtime type must match the cast in that case.
     */
    public final Object u;

    public c(int kind, Object obj) {
        this.t = kind;
        this.u = obj;
    }

    @Override
    public final void run() {
        // In case 3 this holds the first locale system service found, and it stays null if no live
        // delegate has a context.
        Object obj = null;
        switch (this.t) {
            case 0:
                ((androidx.appcompat.app.k_2) this.u).invalidateOptionsMenu();
                return;
            case 1:
                // Runs the k_2 target's pending Runnable u at most once: the field is cleared
                // after the run, and a null field makes this a no-op.
                k_2 fontRequestWorker = (k_2) this.u;
                Runnable runnable = fontRequestWorker.u;
                if (runnable != null) {
                    runnable.run();
                    fontRequestWorker.u = null;
                    return;
                }
                return;
            case 2:
                m_2.a((m_2) this.u);
                return;
            case 3:
                // From API 33 the block only proceeds while the AppLocalesMetadataHolderService
                // component is not in state 1, and it sets that component enabled at the end, so a
                // later run finds it enabled and skips straight to setting y.
                int version = Build.VERSION.SDK_INT;
                if (version >= 33) {
                    Context context = (Context) this.u;
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        androidx.core.os.c locales = null;
                        if (version >= 33) {
                            // Takes the locale service from the first delegate in o_2.z whose weak
                            // reference is still alive and whose context D is non-null; cleared
                            // references and context-less delegates are skipped.
                            SmallSet delegates = androidx.appcompat.app.o_2.z;
                            delegates.getClass();
                            SmallSetIterator iterator = new SmallSetIterator(delegates);
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                androidx.appcompat.app.o_2 delegate = (androidx.appcompat.app.o_2) ((WeakReference) iterator.next()).get();
                                if (delegate != null) {
                                    Context context2 = ((C_2) delegate).D;
                                    if (context2 != null) {
                                        obj = context2.getSystemService("locale");
                                        break;
                                    }
                                }
                            }
                            // Without any such service, the locale list falls back to
                            // androidx.core.os.c.b.
                            if (obj != null) {
                                locales = new androidx.core.os.c(new androidx.core.os.e_2(androidx.appcompat.app.m_2.a(obj)));
                            } else {
                                locales = androidx.core.os.c.b;
                            }
                        } else {
                            androidx.core.os.c stored = androidx.appcompat.app.o_2.v;
                            if (stored == null) {
                                stored = androidx.core.os.c.b;
                            }
                            locales = stored;
                        }
                        // The tags read by androidx.core.app.c.g are written to the platform
                        // locale service through m_2.b only when locales.d() holds; a missing
                        // service skips the write.
                        if (locales.d()) {
                            String localeTags = androidx.core.app.c.g(context);
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                androidx.appcompat.app.m_2.b(systemService, androidx.appcompat.app.l_2.a(localeTags));
                            }
                        }
                        // The arguments 1 and 1 are COMPONENT_ENABLED_STATE_ENABLED and
                        // DONT_KILL_APP, so the app keeps running while the component flips to
                        // enabled.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set on every run of this case, whatever the API level or component state.
                androidx.appcompat.app.o_2.y = true;
                return;
            case 4: {
                Activity activity = (Activity) this.u;
                // A finishing activity is left alone.
                if (!activity.isFinishing()) {
                    int sdk = Build.VERSION.SDK_INT;
                    // From API 28 the platform recreate is used directly.
                    if (sdk >= 28) {
                        Class recreatorClass = androidx.core.app.b_2.a;
                        activity.recreate();
                    } else {
                        Class recreatorClass = androidx.core.app.b_2.a;
                        // Below API 28 the reflective path runs only when b_2.e or b_2.d is
                        // non-null and, on API 26 and 27, performStop was also found; otherwise
                        // control drops to the plain recreate.
                        boolean needsPerformStop = sdk == 26 || sdk == 27;
                        Method performStop = androidx.core.app.b_2.f;
                        if ((!needsPerformStop || performStop != null)
                                && (androidx.core.app.b_2.e != null || androidx.core.app.b_2.d != null)) {
                            try {
                                // The activity's token and thread are read through the reflected
                                // fields b_2.c and b_2.b. If either is null, the try ends without
                                // returning and the plain recreate below runs.
                                Object token = androidx.core.app.b_2.c.get(activity);
                                if (token != null) {
                                    Object thread = androidx.core.app.b_2.b.get(activity);
                                    if (thread != null) {
                                        Application application = activity.getApplication();
                                        androidx.core.app.a_2 callbacks = new androidx.core.app.a_2(activity);
                                        // The a_2 callbacks are registered before recreation, and
                                        // the matching task on handler g is posted in the finally
                                        // block, so that second post happens even if recreate or
                                        // performStop throws.
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = androidx.core.app.b_2.g;
                                        handler.post(new com.google.common.util.concurrent.a_2(callbacks, 3, token));
                                        try {
                                            if (needsPerformStop) {
                                                // The ten arguments must match the reflected
                                                // performStop signature, or invoke throws and
                                                // control reaches the fallback.
                                                performStop.invoke(thread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            handler.post(new com.google.common.util.concurrent.a_2(application, 4, callbacks));
                                        }
                                        // Returning here skips the fallback, so a successful
                                        // reflective pass recreates only once.
                                        return;
                                    }
                                }
                            } catch (Throwable e) {
                                // falls back to a plain recreate below
                            }
                        }
                        // Also reached after an exception inside the reflective pass, once its
                        // finally has run.
                        activity.recreate();
                    }
                }
                return;
            }
            case 5:
                z fragment = (z) this.u;
                // Hands the bundle w to childHost.y.D and then nulls w, so a second run passes
                // null instead of the same bundle.
                b0_2 childHost = fragment.k0;
                Bundle bundle = fragment.w;
                childHost.y.D(bundle);
                fragment.w = null;
                return;
            case 6:
                // Listeners in o are visited, but only getClass is called on them; a null entry
                // throws NullPointerException.
                for (FragmentManager.OnBackStackChangedListener listener : (ArrayList<FragmentManager.OnBackStackChangedListener>) ((T_2) this.u).o) {
                    listener.getClass();
                }
                return;
            case 7:
                ((h0_2) this.u).b();
                return;
            case 8:
                com.google.android.exoplayer2.util.j_2 listenerSet = ((com.google.android.exoplayer2.analytics.l_2) this.u).x;
                // Iterating a CopyOnWriteArraySet walks a snapshot, so the clear after the loop
                // cannot disturb it. Each holder gets d set, and those with c set pass a and b.b()
                // to the set's c.e.
                CopyOnWriteArraySet holders = listenerSet.d;
                for (com.google.android.exoplayer2.util.i_2 holder : (CopyOnWriteArraySet<com.google.android.exoplayer2.util.i_2>) holders) {
                    holder.d = true;
                    if (holder.c) {
                        com.google.android.exoplayer2.util.e_2 flags = holder.b.b();
                        Object target = holder.a;
                        listenerSet.c.e(target, flags);
                    }
                }
                // After the clear the set holds no holders, and g is set to true.
                holders.clear();
                listenerSet.g = true;
                return;
            case 9:
                ((com.google.android.exoplayer2.source.hls.l_2) this.u).k();
                return;
            case 10:
                int barConstant = DefaultTimeBar.j0;
                ((DefaultTimeBar) this.u).f(false);
                return;
            case 11:
                com.google.android.exoplayer2.video.spherical.k_2 sphericalView = (com.google.android.exoplayer2.video.spherical.k_2) this.u;
                // Listeners are notified through q while surface A still exists, and only then are
                // texture z and surface A released.
                Surface surface = sphericalView.A;
                if (surface != null) {
                    for (SphericalGLSurfaceView.VideoSurfaceListener surfaceListener : (CopyOnWriteArrayList<SphericalGLSurfaceView.VideoSurfaceListener>) sphericalView.t) {
                        surfaceListener.q();
                    }
                }
                SurfaceTexture surfaceTexture = sphericalView.z;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Nulling both fields after release means a repeated run finds nothing to notify
                // or release.
                sphericalView.z = null;
                sphericalView.A = null;
                return;
            case 12:
                ((CarouselLayoutManager) this.u).o1();
                return;
            case 13:
                com.google.android.material.sidesheet.d helper = (com.google.android.material.sidesheet.d) this.u;
                // c is cleared first. The settle step then repeats through helper.a(helper.b)
                // while the drag helper is still settling; otherwise behavior.r(helper.b) runs
                // only when behavior.h is 2, and in any other state nothing more happens.
                helper.c = false;
                SideSheetBehavior behavior = (SideSheetBehavior) helper.e;
                DragHelper dragHelper = behavior.i;
                if (dragHelper != null && dragHelper.isSettling()) {
                    helper.a(helper.b);
                    return;
                } else if (behavior.h == 2) {
                    behavior.r(helper.b);
                    return;
                } else {
                    return;
                }
            case 14:
                String name = (String) this.u;
                // Calls BoxStore.B with the String payload and true, then nulls the static
                // BoxStore.L.
                BoxStore.B(name, true);
                BoxStore.L = null;
                return;
            case 15:
                ((IconDelegate) this.u).setActive(true);
                return;
            case 16:
                DropdownDelegate dropdownDelegate = (DropdownDelegate) this.u;
                // The popup's current showing state is both passed to setPopupState and cached in
                // popupShowing, so both reflect the same reading.
                boolean isShowing = dropdownDelegate.autoCompleteView.isPopupShowing();
                dropdownDelegate.setPopupState(isShowing);
                dropdownDelegate.popupShowing = isShowing;
                return;
            case 17:
                ((TextInputLayout) this.u).w.requestLayout();
                return;
            case 18:
                // u wraps the BarcodeView in a ValueHolder, whose value is unwrapped before the
                // refresh.
                BarcodeViewHelper.refresh((BarcodeView) ((ValueHolder) this.u).value);
                return;
            case 19:
                RefreshManager manager = ((RefreshCallback) this.u).manager;
                manager.scheduled = false;
                manager.update();
                return;
            default:
                // Any kind outside 0 to 19 lands here; a null Job is ignored rather than failing.
                Job job = (Job) this.u;
                if (job != null) {
                    job.f(null);
                    return;
                }
                return;
        }
    }
}
