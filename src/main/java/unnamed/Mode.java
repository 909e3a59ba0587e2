/*
 * Three-value enum; declaration order gives DEFAULT ordinal 0 and STANDARD ordinal 2.
 */
package unnamed;

/**
 * How options or a client are applied: the default way, the alternate one, or standard.
 */
public enum Mode {
    DEFAULT,
    ALTERNATE,
    STANDARD
}
