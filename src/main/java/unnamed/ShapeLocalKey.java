/*
 * Non-instantiable holder of one LocalKey whose default value is a LocalShapeHolder built from
 * null.
 */
package unnamed;

/** The composition local that provides the LocalShapeHolder. */
public final class ShapeLocalKey {
    public static final LocalKey KEY = new LocalKey(new LocalShapeHolder(null));

    private ShapeLocalKey() {
    }
}
