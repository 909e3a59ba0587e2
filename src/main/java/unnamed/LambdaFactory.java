/*
 * The composer is never read and nothing is wrapped, so callers get back exactly the block they
 * passed in.
 */
package unnamed;

/** Composable lambdas: the body a call site composes under its key. */
public final class LambdaFactory {
    private LambdaFactory() {
    }

    /** The body for key: block itself (the key only identifies the call site). */
    public static <T> T composable(int key, T block, UiComposer composer) {
        return block;
    }
}
