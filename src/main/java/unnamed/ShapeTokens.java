/*
 * Non-instantiable holder of a single shared CornerValues constant.
 */
package unnamed;

/** The default payment sheet shape: 6 dp corners and a 1 dp border. */
public final class ShapeTokens {
    public static final CornerValues DEFAULTS = new CornerValues(6.0f, 1.0f);

    private ShapeTokens() {
    }
}
