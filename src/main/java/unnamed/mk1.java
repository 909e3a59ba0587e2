package unnamed;

/**
 * A JSON format policy: unknown keys ignored, nulls written explicitly or not, lenient parsing.
 * p is the default policy the API models are read with.
 */
public final class mk1 {
    public static final mk1 p = new mk1(true, false, true);

    public final boolean ignoreUnknownKeys;
    public final boolean explicitNulls;
    public final boolean isLenient;

    public mk1(boolean ignoreUnknownKeys, boolean explicitNulls, boolean isLenient) {
        this.ignoreUnknownKeys = ignoreUnknownKeys;
        this.explicitNulls = explicitNulls;
        this.isLenient = isLenient;
    }
}
