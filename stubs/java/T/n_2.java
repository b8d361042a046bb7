/*
 * Stand-in for T.n_2, the R8-merged lambda class of Navigation's FragmentNavigator whose kind 1 is
 * the observer of a fragment's view lifecycle for one back stack entry (the app's merged callback
 * app.tv.nav.UiActionHandler kind 5 builds it). The library keeps that observer's maker private
 * (FragmentNavigator.fragmentViewObserver); this stand-in asks it for the entry's observer once and
 * hands every lifecycle event on to it.
 */
package T;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentNavigator;

import java.lang.reflect.Field;

import kotlin.jvm.functions.Function1;

public final class n_2 implements LifecycleEventObserver {
    public final FragmentNavigator navigator;
    public final int kind;
    public final NavBackStackEntry entry;
    private LifecycleEventObserver observer;

    public n_2(FragmentNavigator navigator, int kind, NavBackStackEntry entry) {
        this.navigator = navigator;
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (observer == null) {
            observer = libraryObserver();
        }
        observer.onStateChanged(source, event);
    }

    @SuppressWarnings("unchecked")
    private LifecycleEventObserver libraryObserver() {
        try {
            Field maker = FragmentNavigator.class.getDeclaredField("fragmentViewObserver");
            maker.setAccessible(true);
            return ((Function1<NavBackStackEntry, LifecycleEventObserver>) maker.get(navigator)).invoke(entry);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
