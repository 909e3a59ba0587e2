/*
 * A ResultEvent for a finished result, passing its callback up to the base class.
 */
package unnamed;

/** A finished result. */
public final class CompleteEvent extends ResultEvent {
    public CompleteEvent(Callback callback) {
        super(callback);
    }
}
