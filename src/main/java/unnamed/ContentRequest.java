/*
 * Holds one field's completeness and value, each stored under two names, and gives value equality
 * over those two parts so that entries can be compared or copied with a new value.
 */
package unnamed;

/**
 * One form field's entry: its value and whether it is complete. The same two parts are read
 * under several names (ready and isValid; value and text).
 */
public final class ContentRequest {
    public final boolean ready;
    public final boolean isValid;
    public final String value;
    public final String text;

    /**
     * complete sets both ready and isValid, and value sets both value and text, so each pair
     * always agrees.
     */
    public ContentRequest(boolean complete, String value) {
        this.ready = complete;
        this.isValid = complete;
        this.value = value;
        this.text = value;
    }

    /** The same completeness with another value. */
    public static ContentRequest copyWith(ContentRequest entry, String value) {
        // A null entry throws NullPointerException when its ready field is read.
        return new ContentRequest(entry.ready, value);
    }

    @Override
    public boolean equals(Object other) {
        // Only ready and value are compared; the duplicate fields always match them.
        return other instanceof ContentRequest o && ready == o.ready && java.util.Objects.equals(value, o.value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(ready, value);
    }

    @Override
    public String toString() {
        return "FormFieldEntry(value=" + value + ", isComplete=" + ready + ")";
    }
}
