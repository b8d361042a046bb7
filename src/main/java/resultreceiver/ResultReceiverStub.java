/*
 * Binder side of ResultReceiver. It registers itself under the IResultReceiver descriptor. It
 * turns an incoming transaction with code 1 into an onReceiveResult call on the wrapped receiver,
 * reading an int result code and an optional Bundle from the data. Other codes are either answered
 * with the descriptor or passed on to Binder.
 */
package resultreceiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.os.IResultReceiver;

public final class ResultReceiverStub extends Binder implements IResultReceiver {
    public static final int DESCRIPTOR_MODE;
    public final ResultReceiver resultReceiver;

    static {
        DESCRIPTOR_MODE = 0;
    }

    public ResultReceiverStub(ResultReceiver resultReceiver) {
        this.resultReceiver = resultReceiver;
        // attachInterface lets queryLocalInterface in the same process return this object
        // directly, so local callers skip parcelling.
        attachInterface(this, IResultReceiver.DESCRIPTOR);
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    // Delivers the result straight to the receiver, as a code-1 transaction does.
    @Override // android.support.v4.os.IResultReceiver
    public final void send(int resultCode, Bundle resultData) {
        this.resultReceiver.onReceiveResult(resultCode, resultData);
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String str = IResultReceiver.DESCRIPTOR;
        // For codes in this range, the data must start with the descriptor. enforceInterface
        // throws SecurityException when it does not.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(str);
        }
        // For this code, the descriptor string is written back as the reply.
        if (code == 1598968902) {
            reply.writeString(str);
            return true;
        }
        if (code != 1) {
            // Codes other than 1 fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }
        int readInt = data.readInt();
        // A nonzero int flag means a Bundle follows, and zero means null. Example: data holding 7
        // then 0 leads to onReceiveResult(7, null).
        Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
        ResultReceiver resultReceiver = this.resultReceiver;
        // Throws NullPointerException if the wrapped receiver is null.
        resultReceiver.getClass();
        resultReceiver.onReceiveResult(readInt, bundle);
        return true;
    }
}
