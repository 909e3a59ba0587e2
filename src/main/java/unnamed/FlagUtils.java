/*
 * A non-instantiable helper that hands flag normalisation to ChangedFlags.update.
 */
package unnamed;

/** The changed flags of a restarted composable (see ChangedFlags). */
public final class FlagUtils {
    private FlagUtils() {
    }

    public static int normalize(int flags) {
        return ChangedFlags.update(flags);
    }
}
