/*
 * Wraps a list of body entries so callers can iterate it directly.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

// The entries of a request body (multipart parts); form-encoded requests carry none.
public class ParamEntries implements Iterable {
    public final List entries;

    public ParamEntries(List entries) {
        this.entries = entries;
    }

    @Override
    public Iterator iterator() {
        // Iterates the stored list itself, so later changes to that list show through.
        return this.entries.iterator();
    }
}
