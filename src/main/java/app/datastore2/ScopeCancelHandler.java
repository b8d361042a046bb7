/*
 * Completion callback whose behaviour is chosen by kind. Kind 0 takes a LiveSource: a non-null
 * throwable is offered to its stateCache as a FinalExceptionState, and in either case the storage
 * connection is closed if it was created. Any other kind cancels the ListenableFuture in target
 * without interruption and ignores the throwable.
 */
package app.datastore2;

import androidx.datastore.core.StorageConnection;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.jvm.functions.Function1;

public final class ScopeCancelHandler extends s6.g implements Function1 {
    public final int kind;
    public final Object target;

    public ScopeCancelHandler(int i, Object obj) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                LiveSource liveSource = (LiveSource) this.target;
                if (th != null) {
                    // A null throwable leaves the cached state as it was, and the result of
                    // tryUpdate is not checked.
                    liveSource.stateCache.tryUpdate(new FinalExceptionState(th));
                }
                // Close the connection only if it was ever created
                if (liveSource.storageConnection.u != e6.l_2.a) {
                    ((StorageConnection) liveSource.storageConnection.getValue()).close();
                }
                return e6.m_2.a;
            default:
                Throwable th2 = (Throwable) obj;
                ((ListenableFuture) this.target).cancel(false);
                return e6.m_2.a;
        }
    }
}
