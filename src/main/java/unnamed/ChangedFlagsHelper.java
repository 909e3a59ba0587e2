/*
 * Forwards to ChangedFlags.update unchanged, so c0 and update always return the same value.
 */
package unnamed;

/** The changed flags of a restarted composable, under its short name (see ChangedFlags). */
public final class ChangedFlagsHelper {
    private ChangedFlagsHelper() {
    }

    public static int c0(int flags) {
        return ChangedFlags.update(flags);
    }
}
