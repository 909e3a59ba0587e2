/*
 * A value pair of a generation number and a capture thunk. Equality, hashing and the text form all
 * use both fields.
 */
package unnamed;

public final class PendingCapture {
    public final long generation;
    public final Thunk capture;

    /**
     * The capture must be non-null, because equals and hashCode call methods on it directly.
     */
    public PendingCapture(long generation, Thunk capture) {
        this.generation = generation;
        this.capture = capture;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PendingCapture)) {
                return false;
            }
            PendingCapture pendingCapture = (PendingCapture) obj;
            if (this.generation != pendingCapture.generation || !this.capture.equals(pendingCapture.capture)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is consistent with equals. Example: generation 2 gives Long.hashCode(2) = 2,
        // times 31 is 62, plus the capture's hash.
        return this.capture.hashCode() + (Long.hashCode(this.generation) * 31);
    }

    @Override
    public final String toString() {
        return "Pending(generation=" + this.generation + ", capture=" + this.capture + ")";
    }
}
