/*
 * Immutable pair of a property name and its owner class, fixed at construction.
 */
package unnamed;

/**
 * A property that delegates its value (its name and owner are what it carries).
 */
public final class DelegatedProperty {
    public final String name;
    public final Class owner;

    public DelegatedProperty(String name, Class owner) {
        this.name = name;
        this.owner = owner;
    }
}
