/*
 * Carries the same three flags as JsonBuilder, but final and fixed in the constructor.
 */
package unnamed;

/**
 * A JSON format policy: unknown keys ignored, nulls written explicitly or not, lenient parsing.
 * p is the default policy the API models are read with.
 */
public final class JsonConfiguration {
    /**
     * Argument order is ignoreUnknownKeys, explicitNulls, isLenient: p ignores unknown keys, omits
     * nulls and parses leniently.
     */
    public static final JsonConfiguration p = new JsonConfiguration(true, false, true);

    public final boolean ignoreUnknownKeys;
    public final boolean explicitNulls;
    public final boolean isLenient;

    public JsonConfiguration(boolean ignoreUnknownKeys, boolean explicitNulls, boolean isLenient) {
        this.ignoreUnknownKeys = ignoreUnknownKeys;
        this.explicitNulls = explicitNulls;
        this.isLenient = isLenient;
    }
}
