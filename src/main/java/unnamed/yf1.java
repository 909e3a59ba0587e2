package unnamed;

/**
 * The billing event logger's settings: whether logging is on.
 */
public final class yf1 {
    public final boolean enabled;

    public yf1(boolean enabled) {
        this.enabled = enabled;
    }
}
