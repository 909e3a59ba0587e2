/*
 * The contract each form section field implements; putAllValues writes this field's entries into
 * the given map, from which params are built.
 */
package unnamed;

import java.util.Map;

/** A field of a form section: validity, editing, its value flows and its values for the params. */
public interface FieldState {
    boolean isValid();

    void setAllEditable(boolean editable);

    ErrorMessage getError();

    StateFlow getValueFlow();

    StateFlow getFirstValue();

    void putAllValues(Map values);

    FieldConfig getConfig();
}
