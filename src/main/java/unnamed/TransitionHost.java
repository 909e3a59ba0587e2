/*
 * active keeps insertion order and holds each value once, as a LinkedHashSet does.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** A transition that tracks the values whose effects are active. */
public final class TransitionHost {
    public final Set active = new LinkedHashSet();
}
