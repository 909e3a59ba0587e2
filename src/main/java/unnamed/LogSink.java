package unnamed;

/** Where the 3DS2 SDK logs its errors and events. */
public abstract class LogSink {
    public abstract void onError(String message, Throwable error);

    public abstract void requestChallenge();
}
