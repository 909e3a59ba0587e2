/*
 * Mutable settings a configurer sets; explicitNulls starts true, the other two false.
 */
package unnamed;

/** A JSON format being configured: whether unknown keys are ignored, nulls written, and input read leniently. */
public final class JsonBuilder {
    public boolean ignoreUnknownKeys;
    public boolean explicitNulls = true;
    public boolean isLenient;
}
