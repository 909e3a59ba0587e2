package unnamed;

/** How a customer session secret was classified: The customer session secret is an ephemeral key (ek_), not a session secret. */
public final class EphemeralKeySecret {
    public static final EphemeralKeySecret INSTANCE = new EphemeralKeySecret();

    private EphemeralKeySecret() {
    }

    @Override
    public String toString() {
        return "EphemeralKeySecret";
    }
}
