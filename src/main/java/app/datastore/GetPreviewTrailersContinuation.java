/*
 * Continuation for DataStoreHelpers.getFlag that keeps a key, the last resume value and a label
 * between suspensions.
 */
package app.datastore;

import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import storage.DataStoreHelpers;

public final class GetPreviewTrailersContinuation extends ContinuationImpl {
    public Preferences.Key key;
    public Object result;
    public int label;

    public GetPreviewTrailersContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the call as a resumption, and the null arguments
        // leave getFlag to rely on this object's state.
        this.label |= Integer.MIN_VALUE;
        return DataStoreHelpers.getFlag(null, null, this);
    }
}
