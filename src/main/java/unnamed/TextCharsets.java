/*
 * All three constants are the same StandardCharsets.UTF_8 instance, so code using any of them
 * encodes identically.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charsets the code names: all of them are UTF-8. */
public final class TextCharsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
    // Text on the tunnel's wire.
    public static final Charset wireCharset = StandardCharsets.UTF_8;
}
