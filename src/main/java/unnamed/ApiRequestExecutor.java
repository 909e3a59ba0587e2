/*
 * Holds the connection factory and request logger its requests run with, both final and fixed at
 * construction.
 */
package unnamed;

/** Runs payment API requests over HttpsURLConnection (TaskRunnable kind 16). */
public final class ApiRequestExecutor {
    public final Object connectionFactory;
    public final RequestLogger logger;

    public ApiRequestExecutor(Object connectionFactory, RequestLogger logger) {
        this.connectionFactory = connectionFactory;
        this.logger = logger;
    }
}
