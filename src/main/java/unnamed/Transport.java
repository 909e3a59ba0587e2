/*
 * Immutable pair set once in the constructor: the client object, untyped here, and the base URL
 * string.
 */
package unnamed;

// The transport a payment form sends its requests through.
public final class Transport {
    public final Object client;
    public final String baseUrl;

    public Transport(Object client, String baseUrl) {
        this.client = client;
        this.baseUrl = baseUrl;
    }
}
