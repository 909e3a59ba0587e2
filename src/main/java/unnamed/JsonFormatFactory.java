/*
 * Creates a JsonBuilder with defaults, lets configure change it in place, and returns that same
 * builder; configure's return value is ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Builds a JSON format by running its configuration on a fresh one. */
public final class JsonFormatFactory {
    private JsonFormatFactory() {
    }

    public static JsonBuilder f(Function1 configure) {
        JsonBuilder format = new JsonBuilder();
        configure.invoke(format);
        return format;
    }
}
