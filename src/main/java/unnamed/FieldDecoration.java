/*
 * An immutable pair of a drawable resource id and the accessibility description shown with it at a
 * text field's end.
 */
package unnamed;

/** A decoration drawn at the end of a text field (an icon with its description). */
public final class FieldDecoration {
    public final int iconRes;
    public final ErrorMessage contentDescription;

    public FieldDecoration(int iconRes, ErrorMessage contentDescription) {
        this.iconRes = iconRes;
        this.contentDescription = contentDescription;
    }
}
