/*
 * Immutable pair of display strings; neither one is checked, so either may be null.
 */
package unnamed;

/** The display details of a payment source: its label and last four digits. */
public final class SourceDetails {
    public final String label;
    public final String last4;

    public SourceDetails(String label, String last4) {
        this.label = label;
        this.last4 = last4;
    }
}
