/*
 * rememberScope, sideEffect and keyed all hand their work to the composer. keyed stores an Effects
 * in the call site's slot and queues, through composer.apply, the disposal of the old result
 * followed by the new effect.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.functions.Function1;

/**
 * Effects of a composition. keyed and disposable remember an effect under their keys: when a key
 * changes, the previous effect's result is disposed and the new effect runs once the changes are
 * applied. An instance is one remembered effect and the result it returned (a DisposeAction or null).
 */
public final class Effects {
    public final Function1 effect;
    public Object result;

    public Effects(Function1 effect) {
        this.effect = effect;
    }

    /** A scope whose work runs on the main thread. */
    public static TaskScope rememberScope(UiComposer composer) {
        // Each call makes a new main-looper Handler, and the scope posts its work to it.
        Handler main = new Handler(Looper.getMainLooper());
        return new TaskScope(main::post);
    }

    /** Runs action once the composition's changes are applied. */
    public static void sideEffect(ActionCallback action, UiComposer composer) {
        // The applied callback ignores its node and value arguments.
        composer.apply(null, (node, value) -> action.invoke());
    }

    public static void disposable(Object key1, Object key2, Function1 effect, UiComposer composer) {
        // Uses two keys only: key3 is null and the changed flags are 0.
        keyed(key1, key2, null, effect, composer, 0);
    }

    public static void keyed(Object key1, Object key2, Object key3, Function1 effect, UiComposer composer, int changed) {
        // The non-short-circuit | makes every composer.changed call run, even after an earlier key
        // has reported a change.
        boolean keysChanged = composer.changed(key1) | composer.changed(key2) | composer.changed(key3);
        Object current = composer.rememberedValue();
        if (keysChanged || current == ComposerMarkers.EMPTY) {
            Effects previous = current instanceof Effects ? (Effects) current : null;
            Effects next = new Effects(effect);
            composer.updateRememberedValue(next);
            composer.apply(null, (node, value) -> {
                // The old result is disposed before the new effect runs; a result that is not a
                // DisposeAction is simply dropped.
                if (previous != null && previous.result instanceof DisposeAction) {
                    ((DisposeAction) previous.result).dispose();
                }
                // The effect receives its own Effects instance as its argument.
                next.result = next.effect.invoke(next);
            });
        }
    }
}
