/*
 * Abstract base whose kind is fixed at construction and never changes.
 */
package unnamed;

/** An action on the navigation stack, told apart by kind. */
public abstract class NavigationAction {
    public final int kind;

    public NavigationAction(int kind) {
        this.kind = kind;
    }
}
