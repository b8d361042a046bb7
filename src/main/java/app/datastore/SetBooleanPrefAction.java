/*
 * Writes one boolean under a key fixed at construction, as a single data store edit step.
 * DataStoreRepository passes a template to PreferencesKt.edit. Each invoke copies key and value
 * into a fresh instance through create, stores the snapshot in scope, and runs invokeSuspend at
 * once, which sets the entry and returns Unit.
 */
package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetBooleanPrefAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the preferences snapshot. create sets it only on copies, and the template keeps null.
     */
    public Object scope;
    public final Preferences.Key key;
    public final boolean value;

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        SetBooleanPrefAction setBooleanPrefAction = (SetBooleanPrefAction) create((MutablePreferences) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        setBooleanPrefAction.invokeSuspend(unit);
        return unit;
    }

    public SetBooleanPrefAction(Preferences.Key preferencesKey, boolean value, Continuation continuation) {
        super(2, continuation);
        this.key = preferencesKey;
        this.value = value;
    }

    @Override
    public final Continuation create(Object preferences, Continuation continuation) {
        // The copy takes the same key and value, so every run of this template writes the same
        // entry.
        SetBooleanPrefAction setBooleanPrefAction = new SetBooleanPrefAction(this.key, this.value, continuation);
        setBooleanPrefAction.scope = preferences;

        return setBooleanPrefAction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(result);

        // The value is boxed to hand to MutablePreferences.set, which replaces any existing entry
        // under the key.
        Boolean boxed = this.value;
        ((MutablePreferences) this.scope).set(this.key, boxed);

        return Unit.INSTANCE;
    }
}
