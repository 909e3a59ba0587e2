/*
 * Wraps one version header string with an integer kind; toString gives the bare string, so the
 * object can be placed straight into a header.
 */
package unnamed;

/** An API version header value (kind 5: the financial connections client beta). */
public final class ApiVersion {
    public final String value;
    public final int kind;

    public ApiVersion(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return value;
    }
}
