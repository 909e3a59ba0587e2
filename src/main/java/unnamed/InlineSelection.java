/*
 * An immutable holder of a single brand code string set at construction.
 */
package unnamed;

/** A Link payment method picked inline: its card brand code. */
public final class InlineSelection {
    public final String brandCode;

    public InlineSelection(String brandCode) {
        this.brandCode = brandCode;
    }
}
