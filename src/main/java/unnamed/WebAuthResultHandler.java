/*
 * Groups a state store, the key under which a web authentication's start arguments are kept, and
 * the factory that turns those arguments and a returned Parcelable into a confirmation result.
 */
package unnamed;

import android.os.Parcelable;

// Handles the result of a web authentication: the arguments it was started with are kept in
// stateStore under argumentsKey; resultFactory builds the confirmation result from them.
public final class WebAuthResultHandler {
    public final StateStore stateStore;
    /**
     * The stateStore key the start arguments are kept under.
     */
    public final String argumentsKey;
    public final ResultFactory resultFactory;

    /** Builds a confirmation result from the stored arguments and the returned parcel. */
    public interface ResultFactory {
        Object createResult(String clientSecret, Object variant, Object details, Parcelable result);
    }

    public WebAuthResultHandler(StateStore stateStore, String argumentsKey, ResultFactory resultFactory) {
        this.stateStore = stateStore;
        this.argumentsKey = argumentsKey;
        this.resultFactory = resultFactory;
    }
}
