/*
 * Pairs the field that changed with the map of all form values after that change.
 */
package unnamed;

import java.util.Map;

// One changed form field and the form's values after the change.
public final class FieldChange {
    public final FieldSpec field;
    public final Map values;

    public FieldChange(FieldSpec field, Map values) {
        this.field = field;
        this.values = values;
    }
}
