/*
 * Holds one immutable target reference for providers to return.
 */
package unnamed;

/** Holds the object (an activity) that providers hand out. */
public final class Owner {
    public final Object target;

    public Owner(Object target) {
        this.target = target;
    }
}
