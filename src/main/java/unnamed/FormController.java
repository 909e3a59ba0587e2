/*
 * The contract for a form section: callers read its config and fields, observe its current and
 * validation state through CurrentValueFlow, switch it with setActive, and push values into it
 * with applyValues.
 */
package unnamed;

import java.util.Map;

/** A form element's controller (an address section): its fields' flows, values and listener. */
public interface FormController {
    ContentSource getConfig();

    CurrentValueFlow fieldsFlow();

    void setActive(boolean active);

    ErrorMessage availability();

    boolean isReady();

    CurrentValueFlow currentState();

    CurrentValueFlow validationState();

    void applyValues(Map values);

    FormListener listener();

    FieldSpecs specs();
}
