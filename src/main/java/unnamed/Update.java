/*
 * Wraps one value of any type, which may be null, for a listener.
 */
package unnamed;

// An update handed to a listener: its value.
public final class Update {
    public final Object value;

    public Update(Object value) {
        this.value = value;
    }
}
