/*
 * A plain holder: the list is created empty and final, and the other two fields start null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// A tracker: a the tracked value, b its pending entries, c the scope to recompose.
public final class PendingEntriesTracker {
    public Object a;
    public final List b = new ArrayList();
    public RecomposeScopeImpl c;
}
