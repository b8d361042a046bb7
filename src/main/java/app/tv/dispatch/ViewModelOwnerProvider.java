/*
 * A Function0 whose kind selects one of several unrelated tasks on source. Most kinds invoke
 * another supplier and return its result as a ViewModelStoreOwner, some return source cast to a
 * fragment or a list, and the rest do work and return Unit. Kind 2 checks a preferences file's
 * extension before returning its absolute form. Source must have the class its kind expects, or
 * invoke throws ClassCastException.
 */
package app.tv.dispatch;

import G.Q_2;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.work.impl.WorkManagerImpl;

import app.syvano.CategoryFactoryProvider;

import app.owner.OwnerSupplier;
import app.player2.PlayerSourceGetter;
import app.splash.SplashFragmentSupplier;
import categorysearch.CategorySearchProvider;
import app.mainthread.DispatchRunnable;
import app.category.ui.CategoryFragmentSupplier;
import channels.adapter.ChannelsFragmentAccessor;

import com.cyronix.vod.tv.movies.all.AllMoviesFragment;
import com.cyronix.vod.tv.series.all.AllSeriesFragment;

import e6.Unit;

import g0.A;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;

import s6.Intrinsics;
import s6.Lambda;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {

    /**
     * Its real type depends on kind and is checked only by the cast inside invoke.
     */
    public final Object source;

    public final int kind;

    public ViewModelOwnerProvider(int i2, Object obj) {
        super(0);
        this.kind = i2;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (ViewModelStoreOwner) ((SeriesSearchSupplier) source).invoke();
            case 1:
                Object obj = Q_2.d;
                File file = (File) source;
                synchronized (obj) {
                    // The key removed is the absolute path, so an entry stored under another
                    // spelling of the same file's path would stay.
                    Q_2.c.remove(file.getAbsolutePath());
                }
                return Unit.a;
            case 2:
                File file2 = (File) ((PreferencesFileSupplier) source).invoke();
                String name = file2.getName();
                Intrinsics.e(name, "getName(...)");
                String extension = kotlin.text.i_2.x0(name, "");
                // Only a name whose extracted extension is exactly preferences_pb passes; equals
                // is case-sensitive, so any other casing throws.
                if (!extension.equals("preferences_pb")) {
                    throw new IllegalStateException(("File extension for file: " + file2 + " does not match required extension for Preferences file: preferences_pb").toString());
                }
                // The absolute form keeps the returned path independent of the working directory.
                File absoluteFile = file2.getAbsoluteFile();
                Intrinsics.e(absoluteFile, "file.absoluteFile");
                return absoluteFile;
            case 3:
                return (List<? extends Object>) source;
            case 4:
                return (ViewModelStoreOwner) ((PlayerSourceGetter) source).invoke();
            case 5:
                return (ViewModelStoreOwner) ((SplashFragmentSupplier) source).invoke();
            case 6:
                return (ViewModelStoreOwner) ((CategorySearchProvider) source).invoke();
            case 7:
                // The new array has one slot per flow, and each slot starts null.
                return new androidx.work.impl.constraints.c[((Flow[]) source).length];
            case 8:
                WorkManagerImpl workManagerImpl = (WorkManagerImpl) source;
                A workDatabase = workManagerImpl.g;
                Intrinsics.e(workDatabase, "workManagerImpl.workDatabase");
                workDatabase.s(new DispatchRunnable(workDatabase, 5, workManagerImpl));
                return Unit.a;
            case 9:
                return (ViewModelStoreOwner) ((CategoryFactoryProvider) source).invoke();
            case 10:
                return (ViewModelStoreOwner) ((CategoryFragmentSupplier) source).invoke();
            case 11:
                ((com.google.crypto.tink.g) source).cancel();
                return Unit.a;
            case 12:
                return (ViewModelStoreOwner) ((ChannelsFragmentAccessor) source).invoke();
            case 13:
                return (AllMoviesFragment) source;
            case 14:
                // Kinds 14 and default delegate to another ViewModelOwnerProvider, so providers
                // nest; a cycle among them recurses until StackOverflowError.
                return (ViewModelStoreOwner) ((ViewModelOwnerProvider) source).invoke();
            case 15:
                return (ViewModelStoreOwner) ((OwnerSupplier) source).invoke();
            case 16:
                return (AllSeriesFragment) source;
            // Each kind below 0 or above 16 lands here and needs source to be a
            // ViewModelOwnerProvider.
            default:
                return (ViewModelStoreOwner) ((ViewModelOwnerProvider) source).invoke();
        }
    }
}
