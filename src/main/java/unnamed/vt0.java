package unnamed;

/** The composer's empty-slot marker under its short name. */
public final class vt0 {
    public static final Object a = ComposerMarkers.EMPTY;

    private vt0() {
    }
}
