/*
 * Implements the app's key-value storage interface on the shared preferences data store, and each
 * method works with one fixed key name. Reads go to DataStoreHelpers.getFlag or getValue. Writes
 * go through DataStoreHelpers.setValue, or through PreferencesKt.edit with one of the edit
 * actions, and saveHistory clears the whole session set. Every call fetches the store from
 * DataStoreProvider, which builds it only once.
 */
package app.datastore;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;

import com.app.core.domain.dataStore.AppDataStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import storage.DataStoreHelpers;

public final class DataStoreRepository implements AppDataStore {
    /**
     * Any Context works here, because getDataStore switches to the application context itself.
     */
    public final Context context;

    public DataStoreRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final Object loadToken(Continuation continuation) {
        // Reads the boolean stored under preview_trailers, the key that setFlag writes.
        return DataStoreHelpers.getFlag(DataStoreProvider.getDataStore(this.context), "preview_trailers", continuation);
    }

    @Override
    public final Object getProfile(Continuation authRequestFlow) {
        // Reads the string stored under user_email.
        return DataStoreHelpers.getValue(DataStoreProvider.getDataStore(this.context), "user_email", authRequestFlow);
    }

    @Override
    public final Object getToken(Continuation continuation) {
        // Reads the string stored under user_id.
        return DataStoreHelpers.getValue(DataStoreProvider.getDataStore(this.context), "user_id", continuation);
    }

    @Override
    public final Object saveProfile(Continuation authRequestFlow) {
        // Reads the qr_data string, which getString writes or clears.
        return DataStoreHelpers.getValue(DataStoreProvider.getDataStore(this.context), "qr_data", authRequestFlow);
    }

    @Override
    public final Object saveHistory(Continuation dataStoreReset) {
        // Runs ClearSessionAction inside one edit, which removes all five session keys. The
        // template lambda gets its snapshot only through create, which edit triggers.
        Object edit = PreferencesKt.edit(DataStoreProvider.getDataStore(this.context), new ClearSessionAction(2, (Continuation) null), dataStoreReset);
        // edit returns the suspension marker if it has to wait and the caller resumes later.
        // Otherwise the write has finished and Unit is returned.
        return edit == CoroutineSingletons.COROUTINE_SUSPENDED ? edit : Unit.INSTANCE;
    }

    @Override
    public final Object observeProfile(Continuation authRequestFlow) {
        // Reads active_code, the key that removeKey hands to setValue.
        return DataStoreHelpers.getValue(DataStoreProvider.getDataStore(this.context), "active_code", authRequestFlow);
    }

    @Override
    public final Object getAllSettings(Continuation continuation) {
        // Reads series, the key that saveSetting writes.
        return DataStoreHelpers.getValue(DataStoreProvider.getDataStore(this.context), "series", continuation);
    }

    @Override
    public final Object clearAll(Continuation continuation) {
        // Reads movies, the key that updateSetting writes.
        return DataStoreHelpers.getValue(DataStoreProvider.getDataStore(this.context), "movies", continuation);
    }

    @Override
    public final Object setFlag(boolean value, Continuation foregroundConfig) {
        Context context = this.context;
        DataStore dataStore = DataStoreProvider.getDataStore(context);
        // The key is built directly by name, and it must match the name loadToken passes to
        // getFlag for the two methods to share one value.
        Preferences.Key key = new Preferences.Key("preview_trailers");
        Object edit = PreferencesKt.edit(dataStore, new SetBooleanPrefAction(key, value, (Continuation) null), foregroundConfig);
        return edit == CoroutineSingletons.COROUTINE_SUSPENDED ? edit : Unit.INSTANCE;
    }

    @Override
    public final Object saveSetting(String value, Continuation loginConfigLambda) {
        // Stores the string under series, the key that getAllSettings reads.
        Object result = DataStoreHelpers.setValue(DataStoreProvider.getDataStore(this.context), value, "series", loginConfigLambda);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object updateSetting(String value, Continuation loginConfigLambda) {
        // Stores the string under movies, the key that clearAll reads.
        Object result = DataStoreHelpers.setValue(DataStoreProvider.getDataStore(this.context), value, "movies", loginConfigLambda);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object getSettings(Continuation stringContinuation) {
        // Reads base_url, the key that putUserData writes.
        return DataStoreHelpers.getValue(DataStoreProvider.getDataStore(this.context), "base_url", stringContinuation);
    }

    @Override
    public final Object setToken(boolean value, Continuation continuation) {
        Context context = this.context;
        DataStore dataStore = DataStoreProvider.getDataStore(context);
        // Writes the is_active flag through the same boolean edit action that setFlag uses.
        Preferences.Key key = new Preferences.Key("is_active");
        Object edit = PreferencesKt.edit(dataStore, new SetBooleanPrefAction(key, value, (Continuation) null), continuation);
        return edit == CoroutineSingletons.COROUTINE_SUSPENDED ? edit : Unit.INSTANCE;
    }

    @Override
    public final Object putUserData(String value, Continuation stringContinuation) {
        Object result = DataStoreHelpers.setValue(DataStoreProvider.getDataStore(this.context), value, "base_url", stringContinuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    // A null value removes the stored QR data instead of writing it.
    @Override
    public final Object getString(String value, Continuation continuation) {
        if (value == null) {
            Object edit = PreferencesKt.edit(DataStoreProvider.getDataStore(this.context), new ClearQrDataAction(2, (Continuation) null), continuation);
            return edit == CoroutineSingletons.COROUTINE_SUSPENDED ? edit : Unit.INSTANCE;
        }
        // A non-null value goes to setValue for qr_data, the key that saveProfile reads back.
        Object result = DataStoreHelpers.setValue(DataStoreProvider.getDataStore(this.context), value, "qr_data", continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object removeKey(String value, Continuation continuation) {
        // Passes the value to setValue for active_code. Unlike getString, a null value gets no
        // special handling here.
        Object result = DataStoreHelpers.setValue(DataStoreProvider.getDataStore(this.context), value, "active_code", continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
