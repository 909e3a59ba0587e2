package unnamed;

/** Starts a message builder with a text, a position and a text. */
public final class TextBuilder {
    private TextBuilder() {
    }

    public static StringBuilder of(String a, int b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }
}
