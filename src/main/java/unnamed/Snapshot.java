/*
 * Pairs an id and a key that never change; the class can be subclassed, and getId returns the id
 * field.
 */
package unnamed;

/** A snapshot of observed state: its id and the key it was taken for. */
public class Snapshot {
    public final long id;
    public final Object key;

    public Snapshot(long id, Object key) {
        this.id = id;
        this.key = key;
    }

    public final long getId() {
        return this.id;
    }
}
