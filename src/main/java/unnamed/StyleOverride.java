/*
 * An immutable holder of one StyleSpec, like StyleConfig but a separate type.
 */
package unnamed;

/** The settings that override a transition's own: the spec they apply. */
public final class StyleOverride {
    public final StyleSpec spec;

    public StyleOverride(StyleSpec spec) {
        this.spec = spec;
    }
}
