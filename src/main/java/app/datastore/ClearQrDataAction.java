/*
 * Deletes the qr_data string entry from a preferences snapshot during a data store edit. A
 * template instance is passed to PreferencesKt.edit. Each invoke clones it through create, with
 * the snapshot stored in scope, then runs invokeSuspend at once and returns Unit.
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

public final class ClearQrDataAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the MutablePreferences under edit. Only copies made by create set it, so on the
     * template built with a null continuation it stays null.
     */
    public Object scope;

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // The template is never run directly: create binds a fresh copy to these preferences
        // before invokeSuspend casts scope.
        ClearQrDataAction clearQrDataAction = (ClearQrDataAction) create((MutablePreferences) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        clearQrDataAction.invokeSuspend(unit);
        return unit;
    }

    public ClearQrDataAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object preferences, Continuation continuation) {
        ClearQrDataAction clearQrDataAction = new ClearQrDataAction(2, continuation);
        clearQrDataAction.scope = preferences;
        return clearQrDataAction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure. The removal that follows does nothing when
        // qr_data is absent.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.scope).remove(PreferencesKeys.stringKey("qr_data"));
        return Unit.INSTANCE;
    }
}
