/*
 * Three display values for a saved method: a label, an optional sublabel and an icon.
 */
package unnamed;

/**
 * How a saved method of another type is shown: label, optional sublabel and icon.
 */
public final class DisplayInfo {
    public final String label;
    public final String sublabel;
    public final DisplayIcon icon;

    public DisplayInfo(String label, String sublabel, DisplayIcon icon) {
        this.label = label;
        this.sublabel = sublabel;
        this.icon = icon;
    }
}
