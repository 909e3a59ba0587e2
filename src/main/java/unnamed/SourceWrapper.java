/*
 * Source state holding a single SourceData value, compared by identity.
 */
package unnamed;

public final class SourceWrapper implements SourceState {
    public final SourceData source;

    public SourceWrapper(SourceData source) {
        this.source = source;
    }
}
