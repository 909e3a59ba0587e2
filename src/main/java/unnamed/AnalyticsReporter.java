/*
 * Gathers in one constructor the pieces analytics reporting needs: the application, configuration
 * and usage details, a logger setting, a request factory, a network client and a work dispatcher.
 * All fields are final and public and the class defines no methods, so users read the fields
 * directly.
 */
package unnamed;

/** Reports analytics events of a payment product. */
public final class AnalyticsReporter {
    public final android.app.Application application;
    public final InstanceProvider config;
    public final ProductUsage usage;
    public final LoggerConfig logger;
    public final java.util.Set productUsage;
    public final RequestBuilderFactory requests;
    public final NetworkClient client;
    public final WorkDispatcher dispatcher;

    public AnalyticsReporter(android.app.Application application, InstanceProvider config, ProductUsage usage, LoggerConfig logger, java.util.Set productUsage, RequestBuilderFactory requests, NetworkClient client, WorkDispatcher dispatcher) {
        this.application = application;
        this.config = config;
        this.usage = usage;
        this.logger = logger;
        this.productUsage = productUsage;
        this.requests = requests;
        this.client = client;
        this.dispatcher = dispatcher;
    }
}
