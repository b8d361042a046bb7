package app.transport;

import J6.ConnectionSpec;
import J6.TlsVersion;

import kotlin.collections.m_2;

import okhttp3.OkHttpClient;

public abstract class HttpClientHolder {
    public static final OkHttpClient client;

    // Shared HTTP client restricted to TLS 1.2/1.3 or cleartext connections.
    static {
        ConnectionSpec.Builder connectionSpecBuilder = new ConnectionSpec.Builder(ConnectionSpec.e);
        connectionSpecBuilder.tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_3);
        ConnectionSpec tlsSpec = connectionSpecBuilder.build();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Built once when the class loads, so this one dispatcher instance serves every call made
        // through the shared client.
        HeartbeatDispatcher heartbeatDispatcher = new HeartbeatDispatcher();
        builder.c_2.add(heartbeatDispatcher);
        // Spec order is kept: the TLS spec comes first, then ConnectionSpec.f.
        builder.a(m_2.F(new ConnectionSpec[]{tlsSpec, ConnectionSpec.f}));
        client = new OkHttpClient(builder);
    }
}
