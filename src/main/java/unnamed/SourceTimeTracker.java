/*
 * A bare mutable holder with no behavior; e starts null and f starts at 0.
 */
package unnamed;

// Tracks the time of a source: e the source, f its last value (0 without a source).
public final class SourceTimeTracker {
    public TimeValueSource e;
    public long f;
}
