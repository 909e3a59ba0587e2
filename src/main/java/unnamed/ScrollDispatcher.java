/*
 * dispatchDelta casts the state to Function1 and calls it with the boxed delta; a state that isn't
 * a function throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// Hands a scroll delta (pixels along the axis) to the scroll state's consumer.
public final class ScrollDispatcher {
    private ScrollDispatcher() {
    }

    public static Object dispatchDelta(Object scrollState, float delta) {
        return ((Function1) scrollState).invoke(delta);
    }
}
