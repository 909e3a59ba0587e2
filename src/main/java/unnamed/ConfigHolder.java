/*
 * An immutable FieldConfig that pairs the API state with an untyped settings object, both set once
 * in the constructor.
 */
package unnamed;

import com.stripe.android.core.ApiConfiguration$State;

/** A field group's configuration: the API keys it requests with and its settings. */
public final class ConfigHolder implements FieldConfig {
    public final ApiConfiguration$State state;
    public final Object settings;

    public ConfigHolder(ApiConfiguration$State state, Object settings) {
        this.state = state;
        this.settings = settings;
    }
}
