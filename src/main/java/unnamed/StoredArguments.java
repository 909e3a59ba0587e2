/*
 * Immutable holder of a client secret plus a variant and a details object, all set once at
 * construction and exposed as public final fields.
 */
package unnamed;

// The arguments a web authentication was started with.
public final class StoredArguments {
    public final String clientSecret;
    public final Object variant;
    public final Object details;

    public StoredArguments(String clientSecret, Object variant, Object details) {
        this.clientSecret = clientSecret;
        this.variant = variant;
        this.details = details;
    }
}
