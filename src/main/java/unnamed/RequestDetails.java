/*
 * Wraps one untyped value, stored as given.
 */
package unnamed;

public final class RequestDetails {
    public final Object value;

    public RequestDetails(Object value) {
        this.value = value;
    }
}
