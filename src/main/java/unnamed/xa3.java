package unnamed;

/** The same-as-billing checkbox is hidden. */
public final class xa3 {
    public static final xa3 a = new xa3();

    private xa3() {
    }
}
