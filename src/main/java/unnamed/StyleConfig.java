/*
 * An immutable holder of one StyleSpec, set at construction.
 */
package unnamed;

/** A transition's settings: the spec it applies. */
public final class StyleConfig {
    public final StyleSpec spec;

    public StyleConfig(StyleSpec spec) {
        this.spec = spec;
    }
}
