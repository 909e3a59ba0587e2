/*
 * Holds one constant mode, 0, and allows no instances.
 */
package unnamed;

// UTF-8 measuring: the mode read before counting (0: count by rules).
public final class Utf8Support {
    public static final int mode = 0;

    private Utf8Support() {
    }
}
