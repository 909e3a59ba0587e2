/*
 * A mutable box that lets a lambda read and change a shared boolean.
 */
package unnamed;

// A mutable boolean shared with a lambda.
public final class FlagHolder {
    public boolean value;
}
