package unnamed;

import java.util.Map;

/** A form controller whose members go by session names; the form names forward to them. */
public interface SessionController extends FormController {
    ah6 getStateFlow();

    void setFlag(boolean z);

    ErrorMessage getError();

    boolean isInitialized();

    ah6 getPrimaryState();

    ah6 getSecondaryState();

    void updateParams(Map map);

    SessionDelegate getDelegate();

    FieldSpecs getScope();

    default ah6 fieldsFlow() {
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

    default ah6 currentState() {
        return getPrimaryState();
    }

    default ah6 validationState() {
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
