/*
 * All four constants refer to the same UTF-8 Charset instance, so comparing any two with == is
 * always true.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Character sets by role: UTF-8 (also the default and the parameter encoding) and a, the same.
 */
public final class Charsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset DEFAULT = UTF_8;
    public static final Charset encoding = UTF_8;
    public static final Charset a = UTF_8;
}
