/*
 * Contract for a field that reports its content kind and accepts an autofilled value.
 */
package unnamed;

/** The autofill state of a field: what kind of content it holds, and its value. */
public interface AutofillFieldState {
    ContentKind getContentKind();

    void setValue(Object value);
}
