/*
 * Plain mutable fields shared by the three uses, with no methods or locking; all of them start at
 * 0 or null.
 */
package unnamed;

/**
 * State of one pending piece of work: a catalog load (generation, catalogSource, future), a
 * cancellable load (second holds its stop flag) or the start-ticket counter (sequence, first,
 * second).
 */
public final class PendingLoad {
    public long generation;
    public Object catalogSource;
    public Object future;
    public long sequence;
    public Object first;
    public Object second;
}
