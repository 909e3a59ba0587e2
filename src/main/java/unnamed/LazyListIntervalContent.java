/*
 * A thin holder: the constructor stores the interval list as given, and the field never changes.
 */
package unnamed;

/** A lazy list's item content under its short name: a, its intervals of items. */
public class LazyListIntervalContent {
    public final IntervalList a;

    public LazyListIntervalContent(IntervalList a) {
        this.a = a;
    }
}
