package unnamed;

/**
 * A source of state that changes over time: a flow of values (subclasses emit them) or the
 * layout state of a text field, whose parts it holds: the current layout, the text's Layout,
 * the drag position (an Offset), the text, its value with selection, and the layout result.
 */
public abstract class FlowSource {
    public TextLayoutHolder layout;
    public Object textLayout;
    public Object dragPosition;
    public ContentHolder text;
    public TextFieldValue fieldValue;
    public TextLayoutResult layoutResult;

    public TextLayoutHolder currentLayout() {
        return this.layout;
    }

    // The Layout the text was laid out in.
    @SuppressWarnings("unchecked")
    public <T> T textLayout() {
        return (T) this.textLayout;
    }

    // The Offset the selection handle is dragged to.
    @SuppressWarnings("unchecked")
    public <T> T getDragPosition() {
        return (T) this.dragPosition;
    }

    public ContentHolder getText() {
        return this.text;
    }

    public TextFieldValue getFieldValue() {
        return this.fieldValue;
    }

    public TextLayoutResult getLayoutResult() {
        return this.layoutResult;
    }
}
