/*
 * One public mutable int field that starts at zero.
 */
package unnamed;

// A mutable int shared with a lambda.
public final class IntHolder {
    public int value;
}
