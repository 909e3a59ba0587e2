/*
 * An immutable value object whose getters return the two strings exactly as they were passed in.
 */
package unnamed;

// Provides a payment configuration: the publishable key and account id (primary, secondary), the
// config source it was read from, and a holder of the current source config.
public final class ConfigProvider {
    public final String primary;
    public final String secondary;
    public final Object source;
    public final Current holder;

    public ConfigProvider(String primary, String secondary, Object source, Current holder) {
        this.primary = primary;
        this.secondary = secondary;
        this.source = source;
        this.holder = holder;
    }

    public final String getPrimary() {
        return this.primary;
    }

    public final String getSecondary() {
        return this.secondary;
    }

    /**
     * Gives the source fixed at construction, not holder.current(); a value that may have changed
     * since must be read through the holder.
     */
    public final Object provide() {
        return this.source;
    }

    // A value that can change.
    public interface Current {
        Object current();
    }
}
