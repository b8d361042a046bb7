/*
 * Wraps a NavBackStackEntry. It copies the entry's destination, arguments, saved state, id and
 * host lifecycle state, and builds a SavedStateController and a Lifecycle for it. updateState runs
 * the one-time saved-state attach and restore on its first call, and sets the Lifecycle state from
 * hostLifecycleState and maxLifecycleState on every call. copyArguments returns a fresh Bundle,
 * and toString gives a short label with the entry's class, id and destination.
 */
package util.sparse;

import android.os.Bundle;

import androidx.navigation.NavViewModelStoreProvider;

import callbacks.NoOpCallback;

import com.google.android.exoplayer2.audio.SavedStateController;

import common.EntityDeleteAdapterBase;

import app.tv.dispatch.MultiActionCallable;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import lifecycle.Lifecycle;
import lifecycle.LifecycleState;
import lifecycle.SavedStateViewModelFactory;
import app.lifecycle.ViewModelScopes;

import navigation.Entry;
import navigation.NavBackStackEntry;

import savedstate.SavedStateRegistryImpl;

public final class NavBackStackEntryHolder {
    /**
     * Set by the first updateState call. It keeps attach and restore from running more than once.
     */
    public boolean initialized;
    public final NavBackStackEntry entry;
    public final Entry destination;
    public final Bundle savedState;
    public final Bundle arguments;
    /**
     * Starts from the entry's value but can be changed, and updateState reads it again on each
     * call.
     */
    public LifecycleState hostLifecycleState;
    public final NavViewModelStoreProvider viewModelStoreProvider;
    public final Lazy viewModelStore;
    public final String entryId;
    public final SavedStateViewModelFactory defaultViewModelProviderFactory;
    public final SavedStateController savedStateController;
    public final Lifecycle lifecycleRegistry;
    /**
     * Starts at INITIALIZED. updateState compares it with the host state on every call, so raising
     * it lets the Lifecycle advance.
     */
    public LifecycleState maxLifecycleState;

    public NavBackStackEntryHolder(NavBackStackEntry entry) {
        Intrinsics.checkNotNullParameter(entry, "entry");
        this.entry = entry;
        this.destination = entry.destination;
        this.arguments = entry.arguments;
        this.hostLifecycleState = entry.hostLifecycleState;
        this.viewModelStoreProvider = entry.viewModelStoreProvider;
        this.entryId = entry.id;
        this.savedState = entry.savedState;
        // The controller built next wraps this registry, and updateState later attaches and
        // restores through that controller.
        SavedStateRegistryImpl savedStateRegistry = new SavedStateRegistryImpl(entry, new MultiActionCallable(22, entry));
        SavedStateController controller = new SavedStateController(savedStateRegistry, 27);
        this.savedStateController = controller;
        NoOpCallback backOp = new NoOpCallback(3);
        // This lazy is read two lines below, so the factory is created during construction rather
        // than on first use.
        Lazy viewModelOwner = LazyKt.lazy(backOp);
        this.lifecycleRegistry = new Lifecycle(entry);
        this.maxLifecycleState = LifecycleState.INITIALIZED;
        this.defaultViewModelProviderFactory = (SavedStateViewModelFactory) viewModelOwner.getValue();
        NoOpCallback key = new NoOpCallback(4);
        // Stored without being read, so its value is built only when viewModelStore is first
        // accessed.
        Lazy factoryCallback = LazyKt.lazy(key);
        this.viewModelStore = factoryCallback;
    }

    public final Bundle copyArguments() {
        Bundle bundle = this.arguments;
        // Null arguments give null rather than an empty Bundle.
        if (bundle == null) {
            return null;
        }
        // bundleOf with no pairs yields an empty Bundle, and putAll then copies the mappings. The
        // copy is shallow: its keys are independent of the stored arguments, but object values are
        // shared.
        Bundle bundle2 = EntityDeleteAdapterBase.bundleOf(Arrays.copyOf(new Pair[0], 0));
        bundle2.putAll(bundle);
        return bundle2;
    }

    public final void updateState() {
        if (!this.initialized) {
            SavedStateController controller = this.savedStateController;
            // Attach has to come before restore, and both happen only on the first call.
            controller.performAttach();
            this.initialized = true;
            // Saved-state handles are enabled only when a view-model store provider is present,
            // and this happens before the restore.
            if (this.viewModelStoreProvider != null) {
                ViewModelScopes.enableSavedStateHandles(this.entry);
            }
            controller.performRestore(this.savedState);
        }
        // the lifecycle follows the lower of the host state and the maximum allowed state
        int ordinal = this.hostLifecycleState.ordinal();
        Lifecycle lifecycle = this.lifecycleRegistry;
        // Example: with host ordinal 2 and max ordinal 4, the host state is applied. When the
        // ordinals are equal, the else branch applies the max state, which is the same value.
        if (ordinal < this.maxLifecycleState.ordinal()) {
            lifecycle.setCurrentState(this.hostLifecycleState);
        } else {
            lifecycle.setCurrentState(this.maxLifecycleState);
        }
    }

    @Override
    public final String toString() {
        // Example: an entry of class NavBackStackEntry with id "7" gives "NavBackStackEntry(7)
        // destination=" followed by the destination's own string.
        String simpleName = Reflection.getOrCreateKotlinClass(this.entry.getClass()).getSimpleName();
        String str = "(" + this.entryId + ")";
        StringBuilder sb = new StringBuilder();
        sb.append(simpleName);
        sb.append(str);
        sb.append(" destination=");
        sb.append(this.destination);
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }
}
