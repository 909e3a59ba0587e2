/*
 * Wraps one API configuration state in a final field that is set once in the constructor.
 */
package unnamed;

import com.stripe.android.core.ApiConfiguration$State;

// Holds an API configuration.
public final class ConfigStateHolder {
    public final ApiConfiguration$State state;

    public ConfigStateHolder(ApiConfiguration$State state) {
        this.state = state;
    }
}
