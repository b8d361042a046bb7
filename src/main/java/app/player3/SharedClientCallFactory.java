package app.player3;

import app.transport.HttpClientHolder;

import okhttp3.Call;
import okhttp3.Request;

/** The player's HTTP calls (ExoPlayerFactoryImpl's OkHttp data source) go through the app's shared client. */
public final class SharedClientCallFactory implements Call.Factory {
    @Override
    public Call newCall(Request request) {
        return HttpClientHolder.client.newCall(request);
    }
}
