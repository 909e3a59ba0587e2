/*
 * Immutable one-value holder; ModifierDefaults.DEFAULT holds null in it.
 */
package unnamed;

/** A value a modifier reads by default. */
public final class ModifierValue {
    public final Object value;

    public ModifierValue(Object value) {
        this.value = value;
    }
}
