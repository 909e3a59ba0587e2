/*
 * Sorts map entries by name, ignoring case, and breaks ties by exact, case-sensitive package
 * order; a missing value compares as the text "null".
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

// Kind 8 orders app entries by their "name", ignoring case, then by package.
public final class NameComparator implements Comparator {
    public final int kind;

    public NameComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        Map a = (Map) first;
        Map b = (Map) second;
        // Example: "apple" sorts before "Banana", while "Maps" and "maps" tie here and fall
        // through to the package.
        int byName = String.CASE_INSENSITIVE_ORDER.compare(String.valueOf(a.get("name")), String.valueOf(b.get("name")));
        return byName != 0 ? byName : String.valueOf(a.get("package")).compareTo(String.valueOf(b.get("package")));
    }
}
