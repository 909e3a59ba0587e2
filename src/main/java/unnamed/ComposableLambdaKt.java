/*
 * rememberComposableLambda here stores nothing: A returns the block it is given.
 */
package unnamed;

/** Composable lambdas (rememberComposableLambda). */
public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    /** The body for key: block itself (the key only identifies the call site). */
    public static <T> T A(int key, T block, AbstractComposer composer) {
        return block;
    }
}
