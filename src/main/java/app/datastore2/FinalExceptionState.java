/*
 * StorageState holding a throwable. Its base constructor always receives Integer.MAX_VALUE, unlike
 * ReadExceptionState.
 */
package app.datastore2;

public final class FinalExceptionState extends StorageState {
    public final Throwable finalException;

    public FinalExceptionState(Throwable th) {
        super(Integer.MAX_VALUE);
        s6.f_2.f(th, "finalException");
        this.finalException = th;
    }
}
