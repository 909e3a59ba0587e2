/*
 * Immutable holder of one provider object, fixed at construction.
 */
package unnamed;

public final class MetricsSource {
    public final Object provider;

    public MetricsSource(Object provider) {
        this.provider = provider;
    }
}
