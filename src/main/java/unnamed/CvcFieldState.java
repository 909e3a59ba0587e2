/*
 * Pairs two Android resource ids: one for the CVC label text and one for the brand icon.
 */
package unnamed;

/** The CVC field's look for the card brand: its label and the brand icon (resources). */
public final class CvcFieldState {
    public final int labelRes;
    public final int iconRes;

    public CvcFieldState(int labelRes, int iconRes) {
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }
}
