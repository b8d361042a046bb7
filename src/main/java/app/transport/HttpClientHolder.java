package app.transport;

import okhttp3.ConnectionSpec;
import okhttp3.TlsVersion;

import kotlin.collections.CollectionsKt;

import okhttp3.OkHttpClient;

public abstract class HttpClientHolder {
    public static final OkHttpClient client;

    // Shared HTTP client restricted to TLS 1.2/1.3 or cleartext connections.
    static {
        ConnectionSpec.Builder connectionSpecBuilder = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS);
        connectionSpecBuilder.tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_3);
        ConnectionSpec tlsSpec = connectionSpecBuilder.build();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Built once when the class loads, so this one dispatcher instance serves every call made
        // through the shared client.
        HeartbeatDispatcher heartbeatDispatcher = new HeartbeatDispatcher();
        builder.interceptors().add(heartbeatDispatcher);
        // Spec order is kept: the TLS spec comes first, then ConnectionSpec.CLEARTEXT.
        builder.connectionSpecs(CollectionsKt.listOf(new ConnectionSpec[]{tlsSpec, ConnectionSpec.CLEARTEXT}));
        client = new OkHttpClient(builder);
    }
}
