/*
 * Telemetry client whose log method queues a telemetry record on a shared API manager and returns
 * a Task at once. The static block pairs a BaseHolder builder with an AppUtil key to form
 * TELEMETRY_API. log wraps the data in a FeatureCall requiring the TELEMETRY_LOGGING feature, then
 * posts it to the manager's handler thread.
 */
package app.telemetry;

import app.listener.ApiManager;
import app.listener.CallRunner;
import app.listener.Disposer;
import app.listener.FeatureCall;

import app.core.support.AppUtil;
import app.core.support.ListParcel;
import app.core.support.NamedOptions;

import feature.ApiFeature;

import featureset.TelemetryFeatures;

import logging.Logger2;

import settings.CallSettings;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicInteger;

public final class TelemetryClient extends GoogleApi implements TelemetryLoggingClient {
   public static final com.google.android.gms.common.api.a_2 TELEMETRY_API;

   static {
      AppUtil clientKey = new AppUtil(5);
      BaseHolder clientBuilder = new BaseHolder();
      TELEMETRY_API = new com.google.android.gms.common.api.a_2(clientBuilder, clientKey);
   }

   public final Task log(ListParcel telemetryData) {
      Logger2 builder = new Logger2();
      ApiFeature[] features = new ApiFeature[]{TelemetryFeatures.TELEMETRY_LOGGING};
      builder.delegate = new Logger2(telemetryData);
      FeatureCall call = new FeatureCall(builder, features, false);
      TaskCompletionSource completionSource = new TaskCompletionSource();
      ApiManager manager = super.h;
      // Fails fast with NullPointerException if the inherited manager is missing.
      manager.getClass();
      CallRunner runner = new CallRunner(call, completionSource, super.g);
      AtomicInteger counter = manager.callCounter;
      // The call counter is read, not incremented, so the dispatch records the manager's count at
      // logging time.
      Disposer dispatch = new Disposer(runner, counter.get(), this);
      Handler handler = manager.handler;
      // message 4 hands the call over to the manager's handler thread
      handler.sendMessage(handler.obtainMessage(4, dispatch));
      // Returns before the call runs; the outcome reaches callers through the completion source
      // handed to the runner.
      return completionSource.a;
   }

   public TelemetryClient(Context context, com.google.android.gms.common.api.a_2 api, NamedOptions options, CallSettings settings) {
      super(context, api, options, settings);
   }
}
