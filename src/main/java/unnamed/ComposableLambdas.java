package unnamed;

/** Composable lambdas: the body a call site composes under its key. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** The body for key; the key only identifies the call site, so the body is block itself. */
    public static BinaryOperation lambda(int key, Object block, UiComposer composer) {
        return (BinaryOperation) block;
    }

    /** The remembered body of a call site: block itself, like composableLambda. */
    public static <T> T remember(int key, T block, UiComposer composer) {
        return block;
    }

    /** The body a call site composes under key: block itself (the key only identifies the call site). */
    public static <T> T composableLambda(int key, T block, du0 composer) {
        return block;
    }

    public static <T> T composableLambda(int key, T block, UiComposer composer) {
        return block;
    }
}
