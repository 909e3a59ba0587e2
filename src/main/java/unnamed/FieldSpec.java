/*
 * A field spec builds its element from the current map of form values.
 */
package unnamed;

import java.util.Map;

// The spec of a form field: builds its element from the form's values.
public interface FieldSpec {
    Element build(Map values);
}
