/*
 * One lifecycle observer whose work depends on kind, and whose target is cast to a different type
 * for each kind. Kind 0 runs once on ON_CREATE and rebuilds, through reflection, every class
 * listed in the saved-state restarter bundle, then hands the registry owner to each one. Kind 1
 * clears two fields of its target on ON_DESTROY. Any other kind keeps a navigator's back-stack
 * state in step with a dialog fragment's create, resume, stop and destroy events.
 */
package app.navigation.lifecycle;

import text.StringBuilderHelper;

import T.l_2;

import X5.d;

import Y.i_2;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.u_2;
import androidx.fragment.app.z;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry$AutoRecreated;
import androidx.savedstate.SavedStateRegistryOwner;

import java.lang.reflect.Constructor;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import s6.f_2;

public final class ComponentLifecycleObserver implements LifecycleEventObserver {
    // 0: saved state restarter, 1: fragment context wrapper, other: dialog fragment navigator
    public final int kind;
    /**
     * Its runtime type must match kind, because the switch in j casts it; a mismatch throws
     * ClassCastException.
     */
    public final Object target;

    public ComponentLifecycleObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always builds a kind-0 observer for the given owner.
     */
    public ComponentLifecycleObserver(SavedStateRegistryOwner savedStateRegistryOwner) {
        this.kind = 0;
        f_2.f(savedStateRegistryOwner, "owner");
        this.target = savedStateRegistryOwner;
    }

    @Override
    public final void j(LifecycleOwner source, l_2 event) {
        switch (this.kind) {
            case 0: {
                // Any event other than ON_CREATE reaching a kind-0 observer throws AssertionError.
                if (event != l_2.ON_CREATE) {
                    throw new AssertionError("Next event must be ON_CREATE");
                }
                source.n().f(this);
                SavedStateRegistryOwner registryOwner = (SavedStateRegistryOwner) this.target;
                // A null bundle means nothing was saved under the restarter key, so there is
                // nothing to rebuild.
                Bundle bundle = registryOwner.b().p("androidx.savedstate.Restarter");
                if (bundle != null) {
                    List<String> stringArrayList = bundle.getStringArrayList("classes_to_restore");
                    if (stringArrayList == null) {
                        throw new IllegalStateException("SavedState with restored state for the component \"androidx.savedstate.Restarter\" must contain list of strings by the key \"classes_to_restore\"");
                    }
                    for (String className : stringArrayList) {
                        Class<? extends SavedStateRegistry$AutoRecreated> recreatedClass;
                        try {
                            // Loaded without running static initializers; asSubclass throws
                            // ClassCastException if the class does not implement
                            // SavedStateRegistry$AutoRecreated.
                            recreatedClass = Class.forName(className, false, ComponentLifecycleObserver.class.getClassLoader())
                                    .asSubclass(SavedStateRegistry$AutoRecreated.class);
                            f_2.c(recreatedClass);
                        } catch (ClassNotFoundException e) {
                            throw new RuntimeException(StringBuilderHelper.concat("Class ", className, " wasn't found"), e);
                        }
                        Constructor<? extends SavedStateRegistry$AutoRecreated> constructor;
                        try {
                            constructor = recreatedClass.getDeclaredConstructor(new Class[0]);
                        } catch (NoSuchMethodException e) {
                            throw new IllegalStateException("Class " + recreatedClass.getSimpleName() + " must have default constructor in order to be automatically recreated", e);
                        }
                        // Lets private no-argument constructors be used too.
                        constructor.setAccessible(true);
                        SavedStateRegistry$AutoRecreated instance;
                        try {
                            Object newInstance = constructor.newInstance(new Object[0]);
                            f_2.c(newInstance);
                            instance = (SavedStateRegistry$AutoRecreated) newInstance;
                        } catch (Exception e) {
                            throw new RuntimeException(com.bumptech.glide.load.a_2.o("Failed to instantiate ", className), e);
                        }
                        // Instances are created and handed the owner one at a time, in the order
                        // of the saved list.
                        instance.a(registryOwner);
                    }
                }
                return;
            }
            case 1:
                // Kind 1 ignores every event except ON_DESTROY.
                if (event == l_2.ON_DESTROY) {
                    d contextWrapper = (d) this.target;
                    contextWrapper.getClass();
                    contextWrapper.a = null;
                    contextWrapper.b = null;
                    break;
                }
                break;
            default: {
                // The case labels below assume the ordinal order of l_2's constants.
                int ordinal = event.ordinal();
                a0.d navigator = (a0.d) this.target;
                switch (ordinal) {
                    // ON_CREATE
                    case 0: {
                        u_2 dialogFragment = (u_2) source;
                        Iterable iterable = (Iterable) navigator.b().e.t.getValue();
                        boolean inBackStack = false;
                        // An empty Collection skips the scan; an Iterable that is not a Collection
                        // is always scanned.
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            for (Object next : iterable) {
                                if (f_2.a(((i_2) next).y, dialogFragment.T_3)) {
                                    inBackStack = true;
                                    break;
                                }
                            }
                        }
                        // A dialog created with no matching entry in the e list gets Z(false,
                        // false) called on it.
                        if (!inBackStack) {
                            dialogFragment.Z(false, false);
                        }
                        break;
                    }
                    // ON_RESUME
                    case 2: {
                        Object match = null;
                        z fragment = (u_2) source;
                        // There is no break, so if several entries match, the last one in the f
                        // list wins.
                        for (Object entry : (Iterable) navigator.b().f.t.getValue()) {
                            if (f_2.a(((i_2) entry).y, fragment.T_3)) {
                                match = entry;
                            }
                        }
                        i_2 backStackEntry = (i_2) match;
                        if (backStackEntry != null) {
                            navigator.b().c(backStackEntry);
                        }
                        break;
                    }
                    // ON_STOP
                    case 4: {
                        u_2 dialogFragment = (u_2) source;
                        // Only a dialog whose b0() is no longer showing changes the back stack
                        // here.
                        if (!dialogFragment.b0().isShowing()) {
                            List value = (List) navigator.b().e.t.getValue();
                            // Scans from the end so the last matching entry is found; after
                            // previous() returns the match, nextIndex() is its position. Example:
                            // in a list of 3 entries with the match last, previous() returns
                            // element 2 and nextIndex() gives 2. With no match, index stays -1.
                            ListIterator listIterator = value.listIterator(value.size());
                            int index;
                            while (true) {
                                if (!listIterator.hasPrevious()) {
                                    index = -1;
                                    break;
                                }
                                if (f_2.a(((i_2) listIterator.previous()).y, dialogFragment.T_3)) {
                                    index = listIterator.nextIndex();
                                    break;
                                }
                            }
                            i_2 backStackEntry = (i_2) kotlin.collections.l_2.S(index, value);
                            // When the matched entry differs from X(value), a message is logged
                            // before the pop.
                            if (!f_2.a(kotlin.collections.l_2.X(value), backStackEntry)) {
                                Log.i("DialogFragmentNavigator", "Dialog " + source + " was dismissed while it was not the top of the back stack, popping all dialogs above this dismissed dialog");
                            }
                            if (backStackEntry != null) {
                                // Passes the index as well as the entry, so the navigator knows
                                // the entry's position in the list.
                                navigator.l(index, backStackEntry, false);
                            }
                        }
                        break;
                    }
                    // ON_DESTROY
                    case 5: {
                        Object match = null;
                        z fragment = (u_2) source;
                        for (Object entry : (Iterable) navigator.b().f.t.getValue()) {
                            if (f_2.a(((i_2) entry).y, fragment.T_3)) {
                                match = entry;
                            }
                        }
                        i_2 backStackEntry = (i_2) match;
                        if (backStackEntry != null) {
                            navigator.b().c(backStackEntry);
                        }
                        // After the back-stack update, this observer is passed to fragment.j0.f,
                        // as the last step of handling the dialog's destroy.
                        fragment.j0.f(this);
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
        }
    }
}
