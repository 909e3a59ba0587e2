/*
 * Static constants for an empty list and the composer's empty-slot marker; the private constructor
 * means no instances are made.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** Shared empties: the empty list, and the marker of a slot that holds nothing yet. */
public final class Empties {
    public static final List LIST = Collections.emptyList();
    public static final Object EMPTY = ComposerMarkers.EMPTY;

    private Empties() {
    }
}
