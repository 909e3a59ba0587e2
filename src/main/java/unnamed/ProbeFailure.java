/*
 * An immutable holder of one failure's throwable.
 */
package unnamed;

/** A probe attempt that failed, and why. */
public final class ProbeFailure {
    public final Throwable failure;

    public ProbeFailure(Throwable failure) {
        this.failure = failure;
    }
}
