/*
 * A stateless singleton: the private constructor makes INSTANCE the only value.
 */
package unnamed;

/** The condensed shipping address form, which runs as a session with autocomplete. */
public final class SessionVariant implements FormVariant {
    public static final SessionVariant INSTANCE = new SessionVariant();

    private SessionVariant() {
    }
}
