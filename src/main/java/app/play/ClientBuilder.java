/*
 * Declares an abstract Play services client builder; subclasses create an Api.Client from a
 * context, looper, client settings, an options object and connection callbacks.
 */
package app.play;

import com.google.android.gms.common.internal.ClientSettings;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public abstract class ClientBuilder extends Api.BaseClientBuilder {
    public abstract Api.Client createClient(Context context, Looper looper, ClientSettings apiRequest, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener);
}
