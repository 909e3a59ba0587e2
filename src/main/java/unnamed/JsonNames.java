/*
 * Keeps the varargs array as given; names() returns that same array, not a copy.
 */
package unnamed;

// Alternative JSON names of a serial element.
public final class JsonNames {
    public final String[] names;

    public JsonNames(String... names) {
        this.names = names;
    }

    public final String[] names() {
        return this.names;
    }
}
