/*
 * Wraps one mutable object so that it can be replaced in place.
 */
package unnamed;

// Holds one object.
public final class ObjectHolder {
    public Object o;

    public ObjectHolder(Object o) {
        this.o = o;
    }
}
