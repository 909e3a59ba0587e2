/*
 * Pairs a network client with a request builder factory, both final and fixed at construction.
 */
package unnamed;

/** Sends analytics requests built by the factory through the client. */
public final class AnalyticsSender {
    public final NetworkClient client;
    public final RequestBuilderFactory requests;

    public AnalyticsSender(NetworkClient client, RequestBuilderFactory requests) {
        this.client = client;
        this.requests = requests;
    }
}
