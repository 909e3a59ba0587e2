/*
 * Static separator tables used to format tax-id digits.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

// Separators of a Brazilian tax id, by the index of the digit they precede: SHORT for a CPF
// (000.000.000-00), LONG for a CNPJ (00.000.000/0000-00).
public final class PatternMaps {
    public static final Map SHORT = new HashMap();
    public static final Map LONG = new HashMap();

    static {
        // Keys are digit indexes. For digits 12345678901, the '.' before indexes 3 and 6 and the
        // '-' before 9 give 123.456.789-01.
        SHORT.put(3, '.');
        SHORT.put(6, '.');
        SHORT.put(9, '-');
        LONG.put(2, '.');
        LONG.put(5, '.');
        LONG.put(8, '/');
        LONG.put(12, '-');
    }

    private PatternMaps() {
    }
}
