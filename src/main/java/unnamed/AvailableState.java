/*
 * Wraps a single non-null LayoutConfig as a ConfigState value. Equality, hashing and text all come
 * from that configuration, so two instances holding equal configurations compare equal and hash
 * alike.
 */
package unnamed;

public final class AvailableState implements ConfigState {
    public final LayoutConfig configuration;

    public AvailableState(LayoutConfig configuration) {
        // A null configuration fails here with a NullPointerException, which lets hashCode
        // dereference the field without a check.
        configuration.getClass();
        this.configuration = configuration;
    }

    @Override
    public final boolean equals(Object index) {
        boolean message;
        if (this == index) {
            message = true;
        } else
            message = (index instanceof AvailableState) && Equality.areEqual(this.configuration, ((AvailableState) index).configuration);
        return message;
    }

    @Override
    public final int hashCode() {
        LayoutConfig mappedConfig;
        mappedConfig = this.configuration;
        return mappedConfig.hashCode();
    }

    @Override
    public final String toString() {
        LayoutConfig mappedConfig;
        mappedConfig = this.configuration;
        return "Available(configuration=" + mappedConfig + ')';
    }
}
