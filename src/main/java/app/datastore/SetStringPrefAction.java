/*
 * Writes one string under a key fixed at construction, as a single data store edit step. create
 * copies key and value into a new instance bound to the preferences snapshot in scope. invoke then
 * runs invokeSuspend synchronously, which stores the value and returns Unit.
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

public final class SetStringPrefAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the MutablePreferences being edited. create fills it on each copy, and it is null on
     * the template.
     */
    public Object scope;
    public final Preferences.Key key;
    /**
     * Captured once at construction, so every copy made by create writes this same string.
     */
    public final String value;

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        SetStringPrefAction setStringPrefAction = (SetStringPrefAction) create((MutablePreferences) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        setStringPrefAction.invokeSuspend(unit);
        return unit;
    }

    public SetStringPrefAction(Preferences.Key preferencesKey, String value, Continuation continuation) {
        super(2, continuation);
        this.key = preferencesKey;
        this.value = value;
    }

    @Override
    public final Continuation create(Object preferences, Continuation continuation) {
        SetStringPrefAction setStringPrefAction = new SetStringPrefAction(this.key, this.value, continuation);
        setStringPrefAction.scope = preferences;
        return setStringPrefAction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the snapshot is touched. The set that follows
        // replaces any earlier string under the key.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.scope).set(this.key, this.value);
        return Unit.INSTANCE;
    }
}
