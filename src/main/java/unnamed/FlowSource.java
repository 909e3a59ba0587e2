/*
 * Every method here is a default that throws UnsupportedOperationException naming the implementing
 * class, so an implementation must override each getter it supports, or a call fails at run time.
 */
package unnamed;

/**
 * A source of state that changes over time: a flow of values, or the layout state of a text
 * field. The text-field state answers the getters below (the current layout, the text's Layout,
 * the drag position as an Offset, the text, its value with selection, the layout result); a
 * plain flow has none of them.
 */
public interface FlowSource {
    default TextLayoutHolder currentLayout() {
        throw new UnsupportedOperationException(getClass().getName() + " is not a text layout state");
    }

    /**
     * The caller chooses the type parameter, so a wrong expected type fails with
     * ClassCastException at the call site, not inside the implementation.
     */
    default <T> T textLayout() {
        throw new UnsupportedOperationException(getClass().getName() + " is not a text layout state");
    }

    default <T> T getDragPosition() {
        throw new UnsupportedOperationException(getClass().getName() + " is not a text layout state");
    }

    default ContentHolder getText() {
        throw new UnsupportedOperationException(getClass().getName() + " is not a text layout state");
    }

    default TextFieldValue getFieldValue() {
        throw new UnsupportedOperationException(getClass().getName() + " is not a text layout state");
    }

    default TextLayoutResult getLayoutResult() {
        throw new UnsupportedOperationException(getClass().getName() + " is not a text layout state");
    }
}
