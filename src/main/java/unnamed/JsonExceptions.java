/*
 * Groups the decoding exception type and its factory; the private constructor keeps the class
 * static-only.
 */
package unnamed;

// Errors of JSON decoding, with the position and the input they happened in.
public final class JsonExceptions {
    private JsonExceptions() {
    }

    /** A JSON decoding failure. */
    public static final class JsonDecodingException extends IllegalArgumentException {
        public JsonDecodingException(String message) {
            super(message);
        }
    }

    // offset < 0 means the position is unknown.
    public static JsonDecodingException createException(int offset, String message, String input) {
        // Example: offset 7, message "Expected quote" and input {a:1} give "Unexpected JSON token
        // at offset 7: Expected quote", then a newline and "JSON input: {a:1}".
        String where = offset >= 0 ? "Unexpected JSON token at offset " + offset + ": " : "";
        return new JsonDecodingException(where + message + "\nJSON input: " + input);
    }
}
