/*
 * Static aliases for two Mode constants; STANDARD has no alias here.
 */
package unnamed;

/**
 * The option modes by name.
 */
public final class Modes {
    public static final Mode DEFAULT = Mode.DEFAULT;
    public static final Mode ALTERNATE = Mode.ALTERNATE;
}
