package unnamed;

/** The changed flags of a restarted composable, under its short name (see ChangedFlags). */
public final class ft1 {
    private ft1() {
    }

    public static int c0(int flags) {
        return ChangedFlags.update(flags);
    }
}
