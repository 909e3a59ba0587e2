package unnamed;

/** Composable lambdas under their short name. */
public final class he1 {
    private he1() {
    }

    /** The body for key: block itself (the key only identifies the call site). */
    public static <T> T A(int key, T block, AbstractComposer composer) {
        return block;
    }
}
