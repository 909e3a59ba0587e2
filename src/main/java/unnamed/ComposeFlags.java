/*
 * Forwards changed flags to ChangedFlags.update unchanged.
 */
package unnamed;

/** The changed flags a restarted composable passes on (see ChangedFlags). */
public final class ComposeFlags {
    private ComposeFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return ChangedFlags.update(flags);
    }
}
