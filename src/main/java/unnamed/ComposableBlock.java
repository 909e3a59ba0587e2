/*
 * Wraps a composable body together with its group key. render opens a replace group under that
 * key, calls the body with the changed flags, and closes the group.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/** A composable lambda held under its group key: tracked ones are restartable; render composes the body. */
public final class ComposableBlock {
    public final int key;
    public final boolean tracked;
    // a Function3 (id, composer, changed) or a BinaryOperation (composer, changed)
    public final Object block;

    public ComposableBlock(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    public final void render(UiComposer composer, int changed) {
        composer.startReplaceGroup(key);
        // A Function3 gets null as its first argument. Any block that is neither a Function3 nor a
        // BinaryOperation throws ClassCastException.
        if (block instanceof Function3) {
            ((Function3) block).invoke(null, composer, Integer.valueOf(changed));
        } else {
            ((BinaryOperation) block).invoke(composer, Integer.valueOf(changed));
        }
        // Closing the group here matches the startReplaceGroup above, even when the body composes
        // nothing.
        composer.endGroup(false);
    }
}
