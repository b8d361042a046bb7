/*
 * Wipes the stored session by removing the api_key, qr_data, active_code, movies and series string
 * entries from one preferences snapshot. As with the other edit actions, invoke clones the
 * template through create, which puts the snapshot in scope. It then runs invokeSuspend
 * synchronously and returns Unit.
 */
package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearSessionAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the MutablePreferences being edited. create sets it on each copy, and it stays null on
     * the template passed to edit.
     */
    public Object scope;

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        ClearSessionAction clearSessionAction = (ClearSessionAction) create((MutablePreferences) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        clearSessionAction.invokeSuspend(unit);
        return unit;
    }

    public ClearSessionAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object preferences, Continuation continuation) {
        ClearSessionAction clearSessionAction = new ClearSessionAction(2, continuation);
        clearSessionAction.scope = preferences;
        return clearSessionAction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // All five removals apply to the same snapshot, so the surrounding edit writes them
        // together. A key that is already missing is skipped without error.
        MutablePreferences mutablePreferences = (MutablePreferences) this.scope;
        mutablePreferences.remove(PreferencesKeys.stringKey("api_key"));
        mutablePreferences.remove(PreferencesKeys.stringKey("qr_data"));
        mutablePreferences.remove(PreferencesKeys.stringKey("active_code"));
        mutablePreferences.remove(PreferencesKeys.stringKey("movies"));
        mutablePreferences.remove(PreferencesKeys.stringKey("series"));
        return Unit.INSTANCE;
    }
}
