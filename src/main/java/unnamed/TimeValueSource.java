/*
 * Holds one StateValue in field l and does nothing else.
 */
package unnamed;

public final class TimeValueSource {
    public final StateValue l;

    public TimeValueSource(StateValue l) {
        this.l = l;
    }
}
