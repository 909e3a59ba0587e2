/*
 * Both default methods forward straight to invoke, so implementing invoke alone gives all three
 * names the same behaviour.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument callback of the tunnel pipeline; handle() and decode() name the same call. */
public interface ConnectionCallbacks extends Function1 {
    default Object handle(Object value) {
        return invoke(value);
    }

    default Object decode(Object value) {
        return invoke(value);
    }
}
