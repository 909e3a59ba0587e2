/*
 * Immutable one-field box whose value may be a failure rather than a plain result.
 */
package unnamed;

/** A finished outcome boxed for a generic caller: the value, or the failure it holds. */
public final class ResultWrapper {
    public final Object value;

    public ResultWrapper(Object value) {
        this.value = value;
    }
}
