/*
 * Immutable holder of one string value; the constructor does no validation.
 */
package unnamed;

public final class DecodedKey {
    public final String value;

    public DecodedKey(String value) {
        this.value = value;
    }
}
