/*
 * Adds identity and token headers to each outgoing OkHttp request and sends it down the chain. It
 * then reads the response's "x-app-action" header and turns a recognized action into an event on
 * the shared CommandBus dispatcher. Header values come from static state in AppConstants,
 * SessionInfo and TimeConfig. The response is returned as received, whether or not an action was
 * found.
 */
package app.interceptor;

import app.dispatch.CommandDispatcher;

import okhttp3.Request;


import okhttp3.Headers;
import okhttp3.Response;


import app.time.TimeConfig;

import logging.Logger2;

import app.event.ChangeTimeEvent;
import app.event.HeaderEventTypes;

import logging.AppLogger;

import app.session.SessionInfo;

import app.config.AppConstants;

import app.bus.CommandBus;

import com.app.core.data.security.NativeUtil;

import java.util.List;
import java.util.TimeZone;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import okhttp3.Interceptor;

public abstract class ActionInterceptor implements Interceptor {

    @Override public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        // The headers set on this builder later replace all of the request's existing headers
        // rather than adding to them.
        Request.Builder original = chain.request().newBuilder();

        Headers.Builder headersBuilder = new Headers.Builder();
        NativeUtil nativeUtil = NativeUtil.INSTANCE;
        String apiKey = AppConstants.userId;
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        // This sets the process-wide default time zone to UTC while the token is generated, and
        // restores the previous default afterwards.
        TimeZone previousTimeZone = TimeZone.getDefault();
        TimeZone.setDefault(timeZone);
        String master;
        try {
            // The timestamp is whole epoch seconds plus TimeConfig.timeOffset. For example,
            // 1,700,000,000,500 ms becomes 1,700,000,000, and an offset of 30 gives 1,700,000,030.
            master = nativeUtil.generateHashedHeader(apiKey, (System.currentTimeMillis() / 1000) + TimeConfig.timeOffset);
        } finally {
            // Restoring in finally keeps the previous default time zone in place even when
            // generateHashedHeader throws.
            TimeZone.setDefault(previousTimeZone);
        }

        headersBuilder.add("x-user-id", AppConstants.userId);
        headersBuilder.add("x-platform", AppConstants.platform);
        headersBuilder.add("x-app-auth-token", master);
        String userAgent = SessionInfo.userAgent;
        // With no known user agent, the request has no user-agent header at all, because the
        // original headers were replaced.
        if (userAgent != null) {
            headersBuilder.add("user-agent", userAgent);
        }

        original.headers(headersBuilder.build());
        Request request = original.build();

        Logger2 logger = AppLogger.tree;
        Logger2.log(new Object[0]);
        request.url().toString();
        Logger2.log();

        Response response = chain.proceed(request);

        // OkHttp lowercases names in toMultimap, so the lowercase lookup below matches the header
        // whatever case the server used.
        Map responseHeaders = response.headers().toMultimap();
        responseHeaders.toString();
        Logger2.log();

        // The server can ask for a client action via "x-app-action", as "<action>" or "<action>/<param>".
        List actionHeaderValue = (List) responseHeaders.get("x-app-action");
        List actionList = null;
        if (actionHeaderValue != null) {
            // If the server sends the header more than once, only its first value is used.
            String firstAction = (String) CollectionsKt.firstOrNull(actionHeaderValue);
            if (firstAction != null) {
                // A limit of 0 means unlimited splits. "time/30" gives ["time", "30"], and
                // "time/30/x" gives three parts of which only the second is read.
                actionList = StringsKt.split(firstAction, new String[]{"/"}, false, 0);
            }
        }

        CommandDispatcher commandBus = CommandBus.dispatcher;
        String type = actionList != null ? (String) CollectionsKt.firstOrNull(actionList) : null;
        // getOrNull gives null when there is no slash, as in a bare "exit".
        String params = actionList != null ? (String) CollectionsKt.getOrNull(actionList, 1) : null;

        if (type != null) {
            // Matching is case-sensitive, and an unknown action type dispatches nothing.
            switch (type) {
                case "exit": {
                    HeaderEventTypes event = HeaderEventTypes.tertiary;
                    CommandBus.dispatcher.dispatch(event);
                    break;
                }
                case "stop": {
                    HeaderEventTypes event = HeaderEventTypes.primary;
                    CommandBus.dispatcher.dispatch(event);
                    break;
                }
                case "reload": {
                    HeaderEventTypes event = HeaderEventTypes.quaternary;
                    CommandBus.dispatcher.dispatch(event);
                    break;
                }
                case "refresh": {
                    HeaderEventTypes event = HeaderEventTypes.secondary;
                    CommandBus.dispatcher.dispatch(event);
                    break;
                }
                case "time": {
                    // The time action is dispatched only when a parameter is present and passes
                    // the toIntOrNull check before Integer.parseInt reads it.
                    if (params != null && StringsKt.toIntOrNull(params) != null) {
                        // For example, "time/-5" dispatches ChangeTimeEvent(-5), while "time/abc"
                        // or "time" dispatches nothing.
                        ChangeTimeEvent event = new ChangeTimeEvent(Integer.parseInt(params));
                        CommandBus.dispatcher.dispatch(event);
                    }
                    break;
                }
            }
        }

        Logger2.log();
        return response;
    }
}
