/*
 * At least one of the five methods must be overridden. If none is, each default calls the next and
 * a() calls invoke() again, so the call never ends.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument action returning a value (a Function0). Implementers write their body under one
 * of the names invoke, call, run, get or a; each default forwards round the ring, so every name
 * reaches that body.
 */
public interface ActionCallback extends Function0, ValueSupplier {
    @Override
    default Object invoke() {
        return call();
    }

    default Object call() {
        return run();
    }

    default Object run() {
        return get();
    }

    @Override
    default Object get() {
        return a();
    }

    default Object a() {
        return invoke();
    }
}
