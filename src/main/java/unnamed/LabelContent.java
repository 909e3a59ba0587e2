/*
 * A three-argument composable body that draws its label as a single line through Components.text.
 */
package unnamed;

/** A label's composable body (scope, composer, changed): the text, on one line. */
public class LabelContent implements TernaryOperation {
    public final String label;
    public final int kind;

    public LabelContent(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // A null label is drawn as empty text. Only composer is cast and used; scope and changed
        // are not read.
        Components.text(label == null ? "" : label, null, 0L, 1, (UiComposer) composer);
        return UnitValue.INSTANCE;
    }
}
