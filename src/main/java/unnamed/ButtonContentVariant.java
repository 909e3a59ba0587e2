/*
 * An immutable variant picked by an int kind.
 */
package unnamed;

/** A button's content variant under its short name. */
public final class ButtonContentVariant {
    public final int kind;

    public ButtonContentVariant(int kind) {
        this.kind = kind;
    }
}
