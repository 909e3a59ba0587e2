package unnamed;

/** Sends the API requests of the payment flows on the dispatcher. */
public final class NetworkClient {
    public final WorkDispatcher dispatcher;
    public final LoggerConfig logger;

    public NetworkClient(WorkDispatcher dispatcher, LoggerConfig logger) {
        this.dispatcher = dispatcher;
        this.logger = logger;
    }
}
