/*
 * Wraps one object of any type, set once by the constructor.
 */
package unnamed;

public final class AnalyticsRequestV2Storage {
    public final Object o;

    public AnalyticsRequestV2Storage(Object o) {
        this.o = o;
    }
}
