/*
 * Immutable wrapper that holds one ActivityOptions, set once in the constructor.
 */
package unnamed;

import android.app.ActivityOptions;

/** The activity transition a flow is launched with. */
public final class TransitionOptions {
    public final ActivityOptions options;

    public TransitionOptions(ActivityOptions options) {
        this.options = options;
    }
}
