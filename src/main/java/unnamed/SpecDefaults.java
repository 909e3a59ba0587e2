/*
 * A singleton with a private constructor, so BASE is its only instance.
 */
package unnamed;

// The base of animation specs (no modifiers).
public final class SpecDefaults {
    public static final SpecDefaults BASE = new SpecDefaults();

    private SpecDefaults() {
    }
}
