/*
 * A single immutable switch that tells the billing event logger whether to log.
 */
package unnamed;

/**
 * The billing event logger's settings: whether logging is on.
 */
public final class BillingLoggerSettings {
    public final boolean enabled;

    public BillingLoggerSettings(boolean enabled) {
        this.enabled = enabled;
    }
}
