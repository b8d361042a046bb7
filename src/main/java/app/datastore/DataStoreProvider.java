/*
 * Lazily builds a single process-wide preferences data store and returns it for any Context. The
 * first call to getDataStore takes a function and a coroutine scope from a static holder and uses
 * them to assemble the store. It caches the store in the holder under double-checked locking, and
 * later calls return that cached value without taking the lock.
 */
package app.datastore;

import android.content.Context;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public abstract class DataStoreProvider {

    /**
     * This property reference serves only as the descriptor that getDataStore null-checks before
     * reading the holder.
     */
    public static final KProperty[] dataStoreProperties = {
            new PropertyReference1Impl(CallableReference.NO_RECEIVER, DataStoreProvider.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    /**
     * Created once when the class loads, with a scope on the IO dispatcher, and shared by every
     * caller.
     */
    public static final I.b_2 dataStoreInstance = new I.b_2(I.a_2.u,
            CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(z6.y_2.c())));

    // Creates the preferences data store on first use; later calls return the same instance.
    public static final T3.c getDataStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");

        I.b_2 singleton = dataStoreInstance;
        KProperty property = dataStoreProperties[0];

        Intrinsics.checkNotNullParameter(property, "property");

        // Fast path: the cached value is read without locking, and only a null result enters the
        // synchronized block.
        T3.c store = singleton.d;
        if (store == null) {
            synchronized (singleton.c) {
                // The value is checked again under the lock, so two threads that both saw null
                // still build the store only once.
                T3.c store2 = singleton.d;
                if (store2 == null) {
                    // The application context is used so the cached store does not hold on to a
                    // short-lived caller context such as an Activity.
                    Context applicationContext = context.getApplicationContext();
                    Function1 produceFile = singleton.a;
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    // The function from the holder turns the application context into the list
                    // that is passed on as migrations.
                    List migrations = (List) produceFile.invoke(applicationContext);
                    CoroutineScope scope = singleton.b;

                    B5.i_2 migrationsHandler = new B5.i_2(applicationContext, 1, singleton);

                    Intrinsics.checkNotNullParameter(migrations, "migrations");

                    G.Q_2 storage = new G.Q_2(new B5.g(2, migrationsHandler));
                    r3.d corruptionHandler = new r3.d(4);
                    List list = CollectionsKt.listOf(new G.d(migrations, null));

                    G.L_2 liveSource = new G.L_2(storage, list, corruptionHandler, scope);
                    T3.c test = new T3.c(liveSource);

                    singleton.d = new T3.c(test);
                }
                store = singleton.d;
                // By this point the store is non-null, whether this thread built it or another
                // thread got there first.
                Intrinsics.checkNotNull(store);
            }
        }
        return store;
    }
}
