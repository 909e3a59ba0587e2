/*
 * Wraps a name string; toString returns it unchanged, null included.
 */
package unnamed;

/**
 * The merchant name the payment sheet shows.
 */
public final class MerchantName {
    public final String name;

    public MerchantName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
