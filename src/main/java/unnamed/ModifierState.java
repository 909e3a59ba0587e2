/*
 * Immutable wrapper around a single Modifier2, fixed when the state is built.
 */
package unnamed;

/** The modifier a screen hands to one of its parts (its scroll or content modifier). */
public final class ModifierState {
    public final Modifier2 modifier;

    public ModifierState(Modifier2 modifier) {
        this.modifier = modifier;
    }
}
