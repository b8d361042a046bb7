package app.telemetry;

import client.ApiClientFactory;

/**
 * Client builder that TelemetryClient passes to its shared telemetry Api at class load.
 */
public final class BaseHolder extends ApiClientFactory {
}
