/*
 * Searches a fixed list of entries by case-insensitive substring and returns the matches in their
 * original order in a new list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The entries a text query searches: an entry matches when its text contains the query, ignoring
 * case.
 */
public final class QueryOwner {
    public final List entries;

    public QueryOwner(List entries) {
        this.entries = entries;
    }

    /**
     * Both sides are lowercased with Locale.ROOT, so matching does not change with the device
     * language. An empty query matches every entry, and a null entry is compared as the text
     * "null".
     */
    public final List search(String query) {
        String needle = query.toLowerCase(Locale.ROOT);
        ArrayList matches = new ArrayList();
        for (Object entry : entries) {
            if (String.valueOf(entry).toLowerCase(Locale.ROOT).contains(needle)) {
                matches.add(entry);
            }
        }
        return matches;
    }
}
