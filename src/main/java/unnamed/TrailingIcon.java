/*
 * Immutable value: the constructor fixes the drawable id, the mask, the description and the tint
 * flag, and nothing here changes them afterwards.
 */
package unnamed;

/**
 * The icon at the end of a text field (a card brand's logo): its drawable resource, whether it is
 * tinted with the field's colours, and its content description (null: decorative). mask marks
 * the arguments left at their defaults.
 */
public final class TrailingIcon {
    public final int iconRes;
    public final int mask;
    public final Object contentDescription;
    public final boolean isTintable;

    public TrailingIcon(int iconRes, int mask, Object contentDescription, boolean isTintable) {
        this.iconRes = iconRes;
        this.mask = mask;
        this.contentDescription = contentDescription;
        this.isTintable = isTintable;
    }
}
