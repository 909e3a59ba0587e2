/*
 * payload starts as null and is a mutable public field.
 */
package unnamed;

/** A JOSE object: its payload, set by the concrete object once parsed. */
public abstract class JoseObjectBase {
    public PayloadData payload;
}
