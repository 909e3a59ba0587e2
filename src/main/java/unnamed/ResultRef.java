/*
 * Holds one volatile reference, so a write by one thread is seen by the others.
 */
package unnamed;

/** A reference shared by the threads of a probe race. */
public final class ResultRef {
    public volatile Object value;

    public ResultRef(Object value) {
        this.value = value;
    }
}
