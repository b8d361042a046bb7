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

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewLifecycleOwner;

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

/**
 * One Runnable for many deferred actions. t picks the action and u is its target. A target of the
 * wrong type for its kind fails with ClassCastException.
 */
public final class c implements Runnable {

    public final int t;
    public final Object u;

    public c(int kind, Object obj) {
        this.t = kind;
        this.u = obj;
    }

    @Override
    public final void run() {
        Object obj = null;
        switch (this.t) {
            case 0:
                ((androidx.appcompat.app.AppCompatActivity) this.u).invalidateOptionsMenu();
                return;
            case 1:
                // The pending runnable runs once and is then cleared, so a second run does
                // nothing. If it throws, it stays set.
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
                int version = Build.VERSION.SDK_INT;
                // Locale sync runs only from API 33. The marker component's enabled state (1,
                // enabled) records that it already ran.
                if (version >= 33) {
                    Context context = (Context) this.u;
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        androidx.core.os.LocaleListCompat locales = null;
                        if (version >= 33) {
                            SmallSet delegates = androidx.appcompat.app.AppCompatDelegate.sActivityDelegates;
                            delegates.getClass();
                            SmallSetIterator iterator = new SmallSetIterator(delegates);
                            // Takes the first delegate whose weak reference is still live and has
                            // a context. Cleared references and context-less delegates are
                            // skipped.
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                androidx.appcompat.app.AppCompatDelegate delegate = (androidx.appcompat.app.AppCompatDelegate) ((WeakReference) iterator.next()).get();
                                if (delegate != null) {
                                    Context context2 = ((AppCompatDelegateImpl) delegate).mContext;
                                    if (context2 != null) {
                                        obj = context2.getSystemService("locale");
                                        break;
                                    }
                                }
                            }
                            if (obj != null) {
                                locales = new androidx.core.os.LocaleListCompat(new androidx.core.os.LocaleListPlatformWrapper(androidx.appcompat.app.AppCompatDelegate.Api33Impl.localeManagerGetApplicationLocales(obj)));
                            } else {
                                locales = androidx.core.os.LocaleListCompat.sEmptyLocaleList;
                            }
                        } else {
                            androidx.core.os.LocaleListCompat stored = androidx.appcompat.app.AppCompatDelegate.sRequestedAppLocales;
                            if (stored == null) {
                                stored = androidx.core.os.LocaleListCompat.sEmptyLocaleList;
                            }
                            locales = stored;
                        }
                        if (locales.isEmpty()) {
                            String localeTags = androidx.appcompat.app.AppLocalesStorageHelper.readLocales(context);
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                androidx.appcompat.app.AppCompatDelegate.Api33Impl.localeManagerSetApplicationLocales(systemService, androidx.appcompat.app.AppCompatDelegate.Api24Impl.localeListForLanguageTags(localeTags));
                            }
                        }
                        // Enabling the marker with flag 1 (don't kill app) makes later runs skip
                        // the sync without restarting the process.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set on every path, including below API 33 and when the marker was already
                // enabled.
                androidx.appcompat.app.AppCompatDelegate.sIsFrameworkSyncChecked = true;
                return;
            case 4: {
                Activity activity = (Activity) this.u;
                // A finishing activity is never recreated.
                if (!activity.isFinishing()) {
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 28) {
                        Class recreatorClass = androidx.core.app.ActivityRecreator.activityThreadClass;
                        activity.recreate();
                    } else {
                        Class recreatorClass = androidx.core.app.ActivityRecreator.activityThreadClass;
                        // API 26 and 27 need the reflective performStop. Without it, or without
                        // the other reflected members, this falls to the plain recreate at the
                        // end.
                        boolean needsPerformStop = sdk == 26 || sdk == 27;
                        Method performStop = androidx.core.app.ActivityRecreator.requestRelaunchActivityMethod;
                        if ((!needsPerformStop || performStop != null)
                                && (androidx.core.app.ActivityRecreator.performStopActivity2ParamsMethod != null || androidx.core.app.ActivityRecreator.performStopActivity3ParamsMethod != null)) {
                            try {
                                Object token = androidx.core.app.ActivityRecreator.tokenField.get(activity);
                                if (token != null) {
                                    Object thread = androidx.core.app.ActivityRecreator.mainThreadField.get(activity);
                                    if (thread != null) {
                                        Application application = activity.getApplication();
                                        androidx.core.app.ActivityRecreator.LifecycleCheckCallbacks callbacks = new androidx.core.app.ActivityRecreator.LifecycleCheckCallbacks(activity);
                                        // Callbacks are registered before recreating. The finally
                                        // posts a second task with the application and callbacks
                                        // whether the recreate succeeds or throws.
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = androidx.core.app.ActivityRecreator.mainHandler;
                                        handler.post(new com.google.common.util.concurrent.a_2(callbacks, 3, token));
                                        try {
                                            if (needsPerformStop) {
                                                performStop.invoke(thread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            handler.post(new com.google.common.util.concurrent.a_2(application, 4, callbacks));
                                        }
                                        // Returns only when the reflective path ran. A missing
                                        // token or thread, or any reflection failure, ends in the
                                        // plain recreate below.
                                        return;
                                    }
                                }
                            } catch (Throwable e) {
                                // falls back to a plain recreate below
                            }
                        }
                        activity.recreate();
                    }
                }
                return;
            }
            case 5:
                Fragment fragment = (Fragment) this.u;
                FragmentViewLifecycleOwner childHost = fragment.mViewLifecycleOwner;
                Bundle bundle = fragment.mSavedViewRegistryState;
                childHost.mSavedStateRegistryController.performRestore(bundle);
                // The saved bundle is cleared after it is handed to the child host, so a second
                // run does not restore it again.
                fragment.mSavedViewRegistryState = null;
                return;
            case 6:
                for (FragmentManager.OnBackStackChangedListener listener : (ArrayList<FragmentManager.OnBackStackChangedListener>) ((FragmentManager) this.u).mBackStackChangeListeners) {
                    listener.getClass();
                }
                return;
            case 7:
                ((h0_2) this.u).b();
                return;
            case 8:
                com.google.android.exoplayer2.util.ListenerSet listenerSet = ((com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector) this.u).listeners;
                CopyOnWriteArraySet holders = listenerSet.listeners;
                for (com.google.android.exoplayer2.util.ListenerSet.ListenerHolder holder : (CopyOnWriteArraySet<com.google.android.exoplayer2.util.ListenerSet.ListenerHolder>) holders) {
                    holder.released = true;
                    if (holder.needsIterationFinishedEvent) {
                        com.google.android.exoplayer2.util.FlagSet flags = holder.flagsBuilder.build();
                        Object target = holder.listener;
                        listenerSet.iterationFinishedEvent.invoke(target, flags);
                    }
                }
                // The set is cleared only after every holder has been visited.
                holders.clear();
                listenerSet.released = true;
                return;
            case 9:
                ((com.google.android.exoplayer2.source.hls.l_2) this.u).k();
                return;
            case 10:
                int barConstant = DefaultTimeBar.j0;
                ((DefaultTimeBar) this.u).f(false);
                return;
            case 11:
                SphericalGLSurfaceView sphericalView = (SphericalGLSurfaceView) this.u;
                Surface surface = sphericalView.surface;
                if (surface != null) {
                    // Listeners are told while the surface is still valid. The surface and texture
                    // are released only afterwards.
                    for (SphericalGLSurfaceView.VideoSurfaceListener surfaceListener : (CopyOnWriteArrayList<SphericalGLSurfaceView.VideoSurfaceListener>) sphericalView.videoSurfaceListeners) {
                        surfaceListener.onVideoSurfaceDestroyed();
                    }
                }
                SurfaceTexture surfaceTexture = sphericalView.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Both are nulled after release, so a repeated run skips every release.
                sphericalView.surfaceTexture = null;
                sphericalView.surface = null;
                return;
            case 12:
                ((CarouselLayoutManager) this.u).o1();
                return;
            case 13:
                SideSheetBehavior.StateSettlingTracker helper = (SideSheetBehavior.StateSettlingTracker) this.u;
                helper.c = false;
                SideSheetBehavior behavior = (SideSheetBehavior) helper.e;
                DragHelper dragHelper = behavior.i;
                // While the drag helper is still settling, helper.a is called again with the same
                // target. Only after settling, and only when state is 2, is r applied.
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
                BoxStore.B(name, true);
                BoxStore.L = null;
                return;
            case 15:
                ((IconDelegate) this.u).setActive(true);
                return;
            case 16:
                DropdownDelegate dropdownDelegate = (DropdownDelegate) this.u;
                // The popup state is read once and written to both places, so the view state and
                // the flag agree.
                boolean isShowing = dropdownDelegate.autoCompleteView.isPopupShowing();
                dropdownDelegate.setPopupState(isShowing);
                dropdownDelegate.popupShowing = isShowing;
                return;
            case 17:
                ((TextInputLayout) this.u).w.requestLayout();
                return;
            case 18:
                BarcodeViewHelper.refresh((BarcodeView) ((ValueHolder) this.u).value);
                return;
            case 19:
                RefreshManager manager = ((RefreshCallback) this.u).manager;
                // Cleared before update runs, not after, so the flag is already false during
                // update.
                manager.scheduled = false;
                manager.update();
                return;
            default:
                // Every kind not listed above treats u as a Job. A null job is ignored.
                Job job = (Job) this.u;
                if (job != null) {
                    job.cancel(null);
                    return;
                }
                return;
        }
    }
}
