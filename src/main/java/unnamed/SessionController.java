/*
 * Pairs each form-facing method with an abstract method under a session name: every default method
 * only calls its counterpart. An implementer therefore supplies the session names, and the form
 * view follows from them. Changing a counterpart changes the form behaviour with it. listener can
 * return the delegate directly because a session delegate is a form listener.
 */
package unnamed;

import java.util.Map;

/** A form controller whose members go by session names; the form names forward to them. */
public interface SessionController extends FormController {
    CurrentValueFlow getStateFlow();

    void setFlag(boolean z);

    ErrorMessage getError();

    boolean isInitialized();

    CurrentValueFlow getPrimaryState();

    CurrentValueFlow getSecondaryState();

    void updateParams(Map map);

    SessionDelegate getDelegate();

    FieldSpecs getScope();

    default CurrentValueFlow fieldsFlow() {
        return getStateFlow();
    }

    default void setActive(boolean active) {
        setFlag(active);
    }

    default ErrorMessage availability() {
        return getError();
    }

    default boolean isReady() {
        return isInitialized();
    }

    default CurrentValueFlow currentState() {
        return getPrimaryState();
    }

    default CurrentValueFlow validationState() {
        return getSecondaryState();
    }

    default void applyValues(Map values) {
        updateParams(values);
    }

    default FormListener listener() {
        return getDelegate();
    }

    default FieldSpecs specs() {
        return getScope();
    }
}
