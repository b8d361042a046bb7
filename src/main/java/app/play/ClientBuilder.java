package app.play;

import app.base.BaseBuilder;
import app.request.ApiRequest;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public abstract class ClientBuilder extends BaseBuilder {
    /**
     * Subclasses create the client on the given Looper and deliver connection and
     * connection-failure events through the two callbacks.
     */
    public abstract Api.Client createClient(Context context, Looper looper, ApiRequest apiRequest, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener);
}
