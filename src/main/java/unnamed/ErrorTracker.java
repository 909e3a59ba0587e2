package unnamed;

/** Reports the errors of a flow through the client and the reporter (kind tells the trackers apart). */
public final class ErrorTracker {
    public final NetworkClient client;
    public final RequestBuilderFactory requests;
    public final Reporter reporter;
    public final int kind;

    public ErrorTracker(NetworkClient client, RequestBuilderFactory requests, Reporter reporter, int kind) {
        this.client = client;
        this.requests = requests;
        this.reporter = reporter;
        this.kind = kind;
    }
}
