/*
 * Keeps a single shared instance, o; the private constructor allows no other.
 */
package unnamed;

// The close event of a screen.
public final class c46 {
    public static final c46 o = new c46();

    private c46() {
    }
}
