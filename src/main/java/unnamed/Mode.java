package unnamed;

/**
 * How a builder's options are applied: the default way or the alternate one.
 */
public enum Mode {
    DEFAULT,
    ALTERNATE
}
