/*
 * A one-method interface for reading the most recent value a source holds.
 */
package unnamed;

/**
 * A source of values whose latest value can be read.
 */
public interface LatestValueSource {
    Object getValue();
}
