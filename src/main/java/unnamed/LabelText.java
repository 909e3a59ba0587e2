/*
 * Wraps one string and returns it unchanged from toString, so it prints as the bare text.
 */
package unnamed;

// The accessibility label of a node.
public final class LabelText {
    public final String text;

    public LabelText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return this.text;
    }
}
