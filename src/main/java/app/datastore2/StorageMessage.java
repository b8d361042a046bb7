/*
 * Bundles a transform, an ack handle, a StorageState and the caller's context. Any other Function2
 * fails here, because the constructor casts function2 to k6.e_2.
 */
package app.datastore2;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

public final class StorageMessage {
    public final z6.m_2 ack;
    public final CoroutineContext context;
    public final k6.e_2 transform;
    public final StorageState state;

    public StorageMessage(Function2 function2, z6.m_2 ack, StorageState storageState, CoroutineContext coroutineContext) {
        s6.f_2.f(coroutineContext, "callerContext");
        this.transform = (k6.e_2) function2;
        this.ack = ack;
        this.state = storageState;
        this.context = coroutineContext;
    }
}
