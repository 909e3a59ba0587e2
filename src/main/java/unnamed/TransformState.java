/*
 * transformers starts empty and is filled later, while result starts as the text passed in and
 * then keeps the last output.
 */
package unnamed;

/** A text field's transformations and the last text they produced. */
public final class TransformState {
    public final TransformList transformers = new TransformList();
    public StyledText result;

    public TransformState(StyledText result) {
        this.result = result;
    }
}
