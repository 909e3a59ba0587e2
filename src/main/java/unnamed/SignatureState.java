/*
 * The signature stages of a JWS object, listed from unsigned to verified.
 */
package unnamed;

/** Where a JWS object is: unsigned, signed, or signed and verified. */
public enum SignatureState {
    UNSIGNED,
    SIGNED,
    VERIFIED
}
