/*
 * Parcelable result receiver whose parcelled form is a binder. writeToParcel creates a
 * ResultReceiverStub around this object the first time it is needed and writes that stub's binder.
 * Results sent through the binder then arrive at onReceiveResult on this object.
 */
package resultreceiver;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.IResultReceiver;

import components.ComponentProvider;

public class ResultReceiver implements Parcelable {
    // shared creator; 25 selects this type
    public static final Parcelable.Creator<ResultReceiver> CREATOR = new ComponentProvider(25);
    public IResultReceiver receiver;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Empty here, so results are dropped unless a subclass overrides this.
     */
    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Synchronized so that concurrent writes create only one stub and every parcel carries the
        // same binder.
        synchronized (this) {
            if (this.receiver == null) {
                this.receiver = new ResultReceiverStub(this);
            }
            parcel.writeStrongBinder(this.receiver.asBinder());
        }
    }
}
