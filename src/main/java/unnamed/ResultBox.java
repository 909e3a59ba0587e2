/*
 * Holds one immutable value, which may be any object, including null.
 */
package unnamed;

// A finished (not suspended) result, boxed as Kotlin's Result success value.
public final class ResultBox {
    public final Object value;

    public ResultBox(Object value) {
        this.value = value;
    }
}
