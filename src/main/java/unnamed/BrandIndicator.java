/*
 * An immutable pair of an int icon and the brand label shown beside it.
 */
package unnamed;

/** The card brand shown beside a saved card: its icon and its name. */
public final class BrandIndicator {
    public final int icon;
    public final String label;

    public BrandIndicator(int icon, String label) {
        this.icon = icon;
        this.label = label;
    }
}
