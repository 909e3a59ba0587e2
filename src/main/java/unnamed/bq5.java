package unnamed;

/**
 * The listener a billing connection reports its state to; only passed along.
 */
public final class bq5 {
}
