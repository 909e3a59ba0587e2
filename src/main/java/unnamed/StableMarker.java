/*
 * A non-instantiable class holding a single int constant.
 */
package unnamed;

// The stability marker of generated code (read to touch the class).
public final class StableMarker {
    public static final int VALUE = 0;

    private StableMarker() {
    }
}
