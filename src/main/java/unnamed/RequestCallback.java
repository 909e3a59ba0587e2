/*
 * Writes the route and attempt number into the client's statusFields. It holds the client's
 * stateLock across the generation check and both writes, so a late callback from a superseded
 * request changes nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Told which route a trusted-time request takes; records it in the client's status fields, but
 * only while the request's generation is still the current one.
 */
public final class RequestCallback implements Function1 {
    public final TrustedTimeClient client;
    public final long generation;
    public final long attempt;

    public RequestCallback(TrustedTimeClient client, long generation, long attempt) {
        this.client = client;
        this.generation = generation;
        this.attempt = attempt;
    }

    @Override
    public final Object invoke(Object route) {
        synchronized (client.stateLock) {
            if (client.generation == generation) {
                client.statusFields.put("trustedTimeRoute", String.valueOf(route));
                // Both values are stored as strings; e.g. route "direct" on attempt 2 writes
                // "direct" and "2".
                client.statusFields.put("trustedTimeRouteAttempt", String.valueOf(attempt));
            }
        }
        return UnitValue.INSTANCE;
    }
}
