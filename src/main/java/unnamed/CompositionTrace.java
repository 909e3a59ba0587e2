/*
 * Holds the trace list passed in; the list is kept as given and is not copied.
 */
package unnamed;

import java.util.List;

/** Where a value sits in the composition: the group path and the composer's call stack. */
public final class CompositionTrace {
    public final List trace;

    public CompositionTrace(List trace) {
        this.trace = trace;
    }
}
