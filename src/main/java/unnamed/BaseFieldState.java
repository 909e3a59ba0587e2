/*
 * Abstract FieldState that fixes its identifier at construction for subclasses.
 */
package unnamed;

/** A section field with its identifier. */
public abstract class BaseFieldState implements FieldState {
    public final ContentSource identifier;

    protected BaseFieldState(ContentSource identifier) {
        this.identifier = identifier;
    }
}
