/*
 * A single public mutable field, so that lambdas can share and reassign one value.
 */
package unnamed;

/** A mutable reference to one value (Kotlin's Ref.ObjectRef). */
public final class ValueRef {
    public Object value;
}
