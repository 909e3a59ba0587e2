/*
 * Immutable: base and converter are set once in the constructor and never replaced.
 */
package unnamed;

// How a transition animates values: its base and the converter of its values (null: floats).
public final class TransitionSpec {
    public final SpecDefaults base;
    public final Object converter;

    public TransitionSpec(SpecDefaults base, Object converter) {
        this.base = base;
        this.converter = converter;
    }
}
