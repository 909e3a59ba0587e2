/*
 * Wraps the map it receives as it is, without copying it.
 */
package unnamed;

import java.util.Map;

// The current values of a form, by field.
public final class FormValues {
    public final Map values;

    public FormValues(Map values) {
        this.values = values;
    }
}
