/*
 * Immutable: all is fixed at construction and read directly.
 */
package unnamed;

/** Equal padding on all four sides, in dp (a modifier element). */
public final class ModifierPadding implements UiModifier {
    public final float all;

    public ModifierPadding(float all) {
        this.all = all;
    }
}
