/*
 * Shared two-argument function that passes a throwable to a StorageMessage's ack through B. When
 * that throwable is null it substitutes a new CancellationException. CallbackHandler kind 0 uses
 * it for each message it drains.
 */
package app.datastore2;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function2;

public final class CancelledScopeHandler extends s6.g implements Function2 {
    public static final CancelledScopeHandler INSTANCE = new CancelledScopeHandler(2);

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        StorageMessage storageMessage = (StorageMessage) obj;
        Throwable th = (Throwable) obj2;
        s6.f_2.f(storageMessage, "msg");
        if (th == null) {
            th = new CancellationException("DataStore scope was cancelled before updateData could complete");
        }
        storageMessage.ack.B(th);
        return e6.m_2.a;
    }

    public CancelledScopeHandler(int i) {
        super(i);
    }
}
