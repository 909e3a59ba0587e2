/*
 * Holds the application, the product-usage set (by reference) and an InstanceProvider. DEFAULT is
 * a bare new Object, equal only to itself.
 */
package unnamed;

/** Builds API requests with the app, the product usage tokens and the API configuration. */
public final class RequestBuilderFactory {
    public final android.app.Application application;
    public final java.util.Set productUsage;
    public final InstanceProvider config;

    public RequestBuilderFactory(android.app.Application application, java.util.Set productUsage, InstanceProvider config) {
        this.application = application;
        this.productUsage = productUsage;
        this.config = config;
    }

    public static final Object DEFAULT = new Object();
}
