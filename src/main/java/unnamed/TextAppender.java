/*
 * appendFlagPair adds a, b, c and d with no separators, so true, "x", false, "y" appends
 * truexfalsey.
 */
package unnamed;

/** Appends two fields with their labels. */
public final class TextAppender {
    private TextAppender() {
    }

    public static void appendFlagPair(StringBuilder sb, boolean a, String b, boolean c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }
}
