/*
 * Immutable pair of strings, both final and set once by the constructor.
 */
package unnamed;

/**
 * One metadata row of a stored event: a name and its value.
 */
public final class EventMetadata {
    public final String name;
    public final String value;

    public EventMetadata(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
