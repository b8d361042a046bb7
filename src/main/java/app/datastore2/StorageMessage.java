package app.datastore2;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

public final class StorageMessage {
    public final kotlinx.coroutines.CompletableDeferred ack;
    public final CoroutineContext context;
    public final kotlin.coroutines.jvm.internal.SuspendLambda transform;
    public final StorageState state;

    /**
     * callerContext must be non-null. The function is cast to kotlin.coroutines.jvm.internal.SuspendLambda, so any other Function2 fails
     * here with ClassCastException.
     */
    public StorageMessage(Function2 function2, kotlinx.coroutines.CompletableDeferred ack, StorageState storageState, CoroutineContext coroutineContext) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineContext, "callerContext");
        this.transform = (kotlin.coroutines.jvm.internal.SuspendLambda) function2;
        this.ack = ack;
        this.state = storageState;
        this.context = coroutineContext;
    }
}
