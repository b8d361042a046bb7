/*
 * StorageState holding a read failure; the caller's int goes to the base constructor unchanged.
 */
package app.datastore2;

public final class ReadExceptionState extends StorageState {
    public final Throwable readException;

    public ReadExceptionState(Throwable th, int i) {
        super(i);
        s6.f_2.f(th, "readException");
        this.readException = th;
    }
}
