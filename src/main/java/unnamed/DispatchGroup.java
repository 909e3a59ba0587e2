/*
 * Identifies a group of dispatched work by an int id.
 */
package unnamed;

/**
 * A group of dispatched work, by number (1 primary, 2 secondary).
 */
public final class DispatchGroup {
    public final int id;

    public DispatchGroup(int id) {
        this.id = id;
    }
}
