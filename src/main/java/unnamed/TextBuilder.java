/*
 * Collects text in a StringBuilder and annotation ranges in a list. Each range runs from the text
 * length before the shown string to the length after it. build copies the current annotations into
 * a fresh list, so the builder can keep being used.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Builds an annotated text (ContentHolder): plain parts and annotated ranges appended in order.
 * The static of starts a message builder with a text, a position and a text.
 */
public final class TextBuilder {
    private final StringBuilder text = new StringBuilder();
    private final ArrayList annotations = new ArrayList();

    public TextBuilder() {
    }

    public final void append(String part) {
        text.append(part);
    }

    /** Appends shown, its range annotated with item under tag. */
    public final void appendAnnotated(String tag, Object item, String shown) {
        // Read before appending: after append("Pay "), appendAnnotated("url", x, "here") records
        // the range 4 to 8.
        int start = text.length();
        text.append(shown);
        annotations.add(new ContentHolder.Range(item, start, text.length(), tag));
    }

    public final ContentHolder build() {
        return new ContentHolder(text.toString(), new ArrayList(annotations));
    }

    /**
     * Returns a new StringBuilder; of("a", 3, "b") holds a3b.
     */
    public static StringBuilder of(String a, int b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }
}
