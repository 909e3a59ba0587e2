/*
 * A three-value enum whose only choices are Automatic, Never and Full.
 */
package unnamed;

/** How much of the billing address is collected. */
public enum CollectionLevel {
    Automatic,
    Never,
    Full
}
