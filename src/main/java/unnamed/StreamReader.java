/*
 * Static helpers: w wraps a value in a lambda source, and v drains a Reader into a String.
 */
package unnamed;

/**
 * Value sources: w gives one that always holds the given value; v reads a reader's whole text.
 */
public final class StreamReader {
    public static LatestValueSource w(Object value) {
        return () -> value;
    }

    // The reader's whole remaining text.
    public static String v(java.io.Reader reader) throws java.io.IOException {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[8192];
        int read;
        // Reads in 8192-character chunks until read returns -1, appending only the count actually
        // read; the reader is left open.
        while ((read = reader.read(buffer)) != -1) {
            text.append(buffer, 0, read);
        }
        return text.toString();
    }
}
