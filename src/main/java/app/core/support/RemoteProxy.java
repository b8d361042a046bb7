/*
 * Binder calls built on BaseProxy: each method fills a parcel from obtainParcel, sends it through
 * transact with a fixed code, reads the reply and recycles it.
 */
package app.core.support;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zzag;

import binder.BaseProxy;
import binder.ParcelUtils;

import connection.Request;
import connection.Query;
import connection.Response;

public final class RemoteProxy extends BaseProxy implements zzag {
    public RemoteProxy(IBinder _remote, String _interfaceDescriptor, int requestCode) {
        super(_remote, _interfaceDescriptor, requestCode);
    }

    /**
     * Uses code 5: writes 1 to mark that a parcelable follows, then the request, then the callback
     * interface. A nonzero int in the reply means true.
     */
    @Override
    public final boolean D(Request request, com.google.android.gms.dynamic.a_2 callback) throws RemoteException {
        Parcel obtain = obtainParcel();
        obtain.writeInt(1);
        request.writeToParcel(obtain, 0);
        ParcelUtils.writeInterface(obtain, callback);
        Parcel transact = transact(obtain, 5);
        boolean readBoolean = transact.readInt() != 0;
        transact.recycle();
        return readBoolean;
    }

    /**
     * Uses code 7 with no arguments; a nonzero int in the reply means true.
     */
    @Override
    public final boolean g() throws RemoteException {
        Parcel transact = transact(obtainParcel(), 7);
        boolean readBoolean = transact.readInt() != 0;
        transact.recycle();
        return readBoolean;
    }


    /**
     * Uses code 6 with the query after the presence marker; the Response is read through its
     * CREATOR before the reply is recycled.
     */
    @Override
    public final Response x(Query query) throws RemoteException {
        Parcel obtain = obtainParcel();
        obtain.writeInt(1);
        query.writeToParcel(obtain, 0);
        Parcel transact = transact(obtain, 6);
        Response response = (Response) ParcelUtils.readParcelable(transact, Response.CREATOR);
        transact.recycle();
        return response;
    }
}
