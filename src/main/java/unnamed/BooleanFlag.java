/*
 * A mutable boolean that starts false unless given a value, so a lambda can set it and its caller
 * can read it.
 */
package unnamed;

/**
 * A mutable boolean shared between a callback and its caller.
 */
public final class BooleanFlag {
    public boolean value;

    public BooleanFlag() {
    }

    public BooleanFlag(boolean value) {
        this.value = value;
    }
}
