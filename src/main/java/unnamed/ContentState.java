/*
 * Pairs a screen's items with an enabled flag.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

// What a screen shows: its items, and whether they can be used (not while work is in progress).
public class ContentState {
    public final Object items;
    public final boolean enabled;

    public ContentState(Object items, boolean enabled) {
        // A null items value becomes an immutable empty list; any other object, list or not, is
        // kept as given.
        this.items = items != null ? items : Collections.emptyList();
        this.enabled = enabled;
    }
}
