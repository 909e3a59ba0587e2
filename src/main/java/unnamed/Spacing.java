/*
 * Immutable spacing scale that holds a single unit size in dp.
 */
package unnamed;

// A spacing scale in dp; DEFAULT is the standard 8dp grid.
public final class Spacing {
    public static final Spacing DEFAULT = new Spacing(8.0F);

    public final float unitDp;

    public Spacing(float unitDp) {
        this.unitDp = unitDp;
    }
}
