package unnamed;

/**
 * Two media kinds, each carrying a fixed integer code.
 */
public enum MediaType {
    IMAGE(0),
    VIDEO(1);

    public static final MediaTypeParser PARSER = new MediaTypeParser(5);
    public final int code;

    MediaType(int code) {
        this.code = code;
    }
}
