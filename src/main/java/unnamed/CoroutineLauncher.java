/*
 * Groups a surface composable, a background launcher and the restart wiring of the address form.
 * surface composes content inside one replace group. launch hands a block to a shared cached
 * thread pool and returns its Future. formContent registers a FormContentInvoker on the restart
 * scope so the form can be composed again.
 */
package unnamed;

/** Composable containers and coroutine launch helpers of the UI code. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /**
     * A surface: a container drawn with brush, shape and colours around content, which is composed
     * inside it with the caller's changed flags.
     */
    public static void surface(BinaryOperation content, UiModifier modifier, BannerBrush brush, boolean clickable, SheetShape shape,
            float elevation, long color, long contentColor, long borderColor, UiComposer composer, int changed) {
        // The start and end calls must pair, and the content is composed between them so that it
        // belongs to this group.
        composer.startReplaceGroup(-1830178006);
        // changed & 14 keeps only bits 1 to 3: changed 23 (binary 10111) passes 6.
        content.invoke(composer, changed & 14);
        composer.endGroup(false);
    }

    /**
     * Threads are created on demand and reused when idle, and every launch shares this pool.
     */
    private static final java.util.concurrent.ExecutorService BACKGROUND = java.util.concurrent.Executors.newCachedThreadPool();

    /**
     * Starts block in scope on a background thread (a launched coroutine): a BinaryOperation gets
     * (scope, no continuation), a Function1 gets scope, a Runnable just runs. mask marks defaults.
     */
    public static java.util.concurrent.Future launch(final Object scope, Object context, final Object block, int mask) {
        // submit treats the lambda as a Callable, so an exception thrown by the block is held in
        // the returned Future and only surfaces through get.
        return BACKGROUND.submit(() -> {
            // A BinaryOperation receives null as its second argument; a block that is neither
            // BinaryOperation nor Function1 is cast to Runnable, and any other type fails with
            // ClassCastException inside the task.
            if (block instanceof BinaryOperation) {
                ((BinaryOperation) block).invoke(scope, null);
            } else if (block instanceof kotlin.jvm.functions.Function1) {
                ((kotlin.jvm.functions.Function1) block).invoke(scope);
            } else {
                ((Runnable) block).run();
            }
            return null;
        });
    }

    // The address form's composable: one restart group, re-run with the same arguments when invalidated.
    public static void formContent(Modifier2 content, ContentHolder state, kotlin.jvm.functions.Function1 onChange, boolean connecting,
            java.util.Map instruments, TextStyleConfig config, int bridgeId, boolean decodeEnabled, int viewportWidthCss,
            int devicePixelRatio, ModifierSpec modifier, AddressRepository addressRepository, kotlin.jvm.functions.Function1 onEvent,
            AbstractComposer composer, int changed, int defaults) {
        composer.Y(-2081531745);
        if (!composer.O(changed & 1, true)) {
            composer.R();
        }
        // If r returns no scope, nothing is registered and the form will not be composed again.
        RecomposeScopeImpl restart = composer.r();
        if (restart != null) {
            // Captures the thirteen form arguments, plus changed and defaults unchanged, in the d
            // field, so a later run repeats this call exactly.
            restart.d = new FormContentInvoker(content, state, onChange, connecting, instruments, config, bridgeId, decodeEnabled,
                    viewportWidthCss, devicePixelRatio, modifier, addressRepository, onEvent, changed, defaults);
        }
    }
}
