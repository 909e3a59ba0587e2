package unnamed;

/**
 * Holds one default spec, built once when the class loads: 8 with the standard shape.
 */
public abstract class Defaults {
    public static final DefaultSpec defaultSpec;
    // The two defaults together: the spec (primary) and its shape (secondary).
    public static final StateHolder VALUES;
    // The shared default instance.
    public static final Defaults DEFAULT = new Defaults() {
    };

    static {
        Shape shape = Shape.STANDARD;
        defaultSpec = new DefaultSpec(8, shape);
        VALUES = new StateHolder(defaultSpec, shape);
    }

    // The default rendering of a host: its owner draws itself.
    public void render(ContentHost host, UiComposer composer, int changed) {
        host.owner.render(composer, changed);
    }
}
