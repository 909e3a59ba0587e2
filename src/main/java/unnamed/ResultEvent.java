/*
 * Abstract base holding one Callback, set once by the subclass constructor; it may be null.
 */
package unnamed;

/** An event a sheet reports to its host: ErrorEvent or CompleteEvent, each with an optional callback. */
public abstract class ResultEvent {
    public final Callback callback;

    protected ResultEvent(Callback callback) {
        this.callback = callback;
    }
}
