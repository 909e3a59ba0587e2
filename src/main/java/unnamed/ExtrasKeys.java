/*
 * Holds constants only; APPLICATION is the shared key with kind 0.
 */
package unnamed;

// The keys of view-model creation extras.
public final class ExtrasKeys {
    public static final ExtrasKey APPLICATION = new ExtrasKey(0);

    private ExtrasKeys() {
    }
}
