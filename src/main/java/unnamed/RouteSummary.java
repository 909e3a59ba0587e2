/*
 * An immutable two-field result; a zero count with limitReached false means nothing was left out.
 */
package unnamed;

// What the last local-route application left out: how many routes were excluded, and whether the
// route limit cut the list short.
public final class RouteSummary {
    public final int excludedCount;
    public final boolean limitReached;

    public RouteSummary(int excludedCount, boolean limitReached) {
        this.excludedCount = excludedCount;
        this.limitReached = limitReached;
    }
}
