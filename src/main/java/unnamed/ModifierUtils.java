/*
 * Modifier helpers: wrapWithCallback appends a CallbackElement, built from the callback and flag,
 * to the given modifier. A shared AtomicInteger counter starts at 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

public abstract class ModifierUtils {

    public static final AtomicInteger idCounter;

    public static final Modifier2 wrapWithCallback(final Modifier2 modifier2, final boolean b, final Function1 function1) {
        return modifier2.then(new CallbackElement(function1, b));
    }

    static {
        idCounter = new AtomicInteger(0);
    }
}
