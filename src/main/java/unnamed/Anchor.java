/*
 * Immutable named anchor; the name is its only state.
 */
package unnamed;

// A layout anchor.
public final class Anchor {
    public final String name;

    public Anchor(String name) {
        this.name = name;
    }
}
