/*
 * Forwards getService over the wrapped IBinder: the callback binder and the request go into a
 * fresh parcel and are sent with transaction code 46. Any exception written into the reply is
 * raised on the caller's thread.
 */
package app.core.support;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.IGmsServiceBroker;

import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.IGmsCallbacks;

/**
 * Client-side proxy for the IGmsServiceBroker binder interface.
 */
public final class ServiceBrokerProxy implements IGmsServiceBroker {
    public final IBinder remote;

    public ServiceBrokerProxy(IBinder delegate) {
        this.remote = delegate;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * The write order must match the receiving side: interface token, callback binder, a 1 marking
     * that a request follows, then the request body. A null callbacks fails at asBinder before
     * anything is sent.
     */
    @Override
    public final void getService(IGmsCallbacks callbacks,
                           GetServiceRequest request) {
        try {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            try {
                _data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                _data.writeStrongBinder(callbacks.asBinder());
                _data.writeInt(1);
                request.writeToParcel(_data, 0);
                this.remote.transact(46, _data, _reply, 0);
                // readException rethrows any exception the remote side wrote into the reply, so
                // remote failures reach the caller.
                _reply.readException();
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones such as RemoteException, unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
