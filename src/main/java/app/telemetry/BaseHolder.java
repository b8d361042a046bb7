/*
 * Empty client builder subclass that TelemetryClient uses to build its API.
 */
package app.telemetry;

import com.google.android.gms.common.api.Api.AbstractClientBuilder;

public final class BaseHolder extends AbstractClientBuilder {
}
