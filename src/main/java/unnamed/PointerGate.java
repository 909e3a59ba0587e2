/*
 * Tests whether a pointer event marks the start of a gesture.
 */
package unnamed;

import java.util.List;

/** Decides when a gesture may start. */
public final class PointerGate {
    private PointerGate() {
    }

    /** True when every pointer of the event has just gone down (and, if asked, no handler took it). */
    public static boolean canStart(PointerChanges changes, boolean requireUnconsumed) {
        List targets = changes.targets;
        for (int i = 0; i < targets.size(); i++) {
            PointerTarget t = (PointerTarget) targets.get(i);
            // Any pointer that is not newly down, or that is already taken when that matters,
            // rules out a start.
            if (!t.pressed || t.previousPressed || (requireUnconsumed && t.consumed)) {
                return false;
            }
        }
        // An empty event passes the loop but has no fresh press, so it returns false.
        return !targets.isEmpty();
    }
}
