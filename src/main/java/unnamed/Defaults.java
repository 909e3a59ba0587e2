package unnamed;

/**
 * Holds one default spec, built once when the class loads: 8 with the standard shape.
 */
public abstract class Defaults {
    public static final DefaultSpec defaultSpec;

    static {
        Shape shape = Shape.STANDARD;
        defaultSpec = new DefaultSpec(8, shape);
    }
}
