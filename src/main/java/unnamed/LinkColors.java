/*
 * Holds an immutable palette: a dark flag plus 26 colors, each stored as a packed long. Equality
 * checks the flag with == and each color through ColorUtils.colorEquals, field by field in
 * declaration order. Hashing folds the same fields in the same order through HashCombiner.mixLong
 * with factor 31. toString formats every color with ColorUtils.colorToString and joins the texts
 * behind labels that repeat the field names. The constructor, equals, hashCode and toString each
 * list all 27 fields in one order, so adding, removing or reordering a color means changing all
 * four together.
 */
package unnamed;

public final class LinkColors {
    /**
     * Compared with == in equals and hashed first through Boolean.hashCode, ahead of every color.
     */
    public final boolean isDark;
    /**
     * Each color is a packed long that the constructor stores as given, without range or format
     * checks; meaning is attached only when ColorUtils compares or formats it.
     */
    public final long surfacePrimary;
    public final long surfaceSecondary;
    public final long surfaceTertiary;
    public final long surfaceBackdrop;
    public final long borderDefault;
    public final long borderSelected;
    public final long borderCritical;
    public final long buttonPrimary;
    public final long buttonTertiary;
    public final long buttonBrand;
    public final long buttonCritical;
    public final long textPrimary;
    public final long textSecondary;
    public final long textTertiary;
    public final long textWhite;
    public final long textBrand;
    public final long textCritical;
    public final long onButtonPrimary;
    public final long onButtonBrand;
    public final long iconPrimary;
    public final long iconSecondary;
    public final long iconTertiary;
    public final long iconWhite;
    public final long iconBrand;
    public final long iconCritical;
    /**
     * The last field: outline ends the equals chain and is the only color that joins the hash
     * through a plain Long.hashCode rather than mixLong.
     */
    public final long outline;

    /**
     * Parameters follow the field order one to one. Every color is a plain long, so two swapped
     * arguments still compile and silently give the wrong palette; callers must match positions
     * exactly.
     */
    public LinkColors(boolean isDark, long surfacePrimary, long surfaceSecondary, long surfaceTertiary,
            long surfaceBackdrop, long borderDefault, long borderSelected, long borderCritical, long buttonPrimary,
            long buttonTertiary, long buttonBrand, long buttonCritical, long textPrimary, long textSecondary,
            long textTertiary, long textWhite, long textBrand, long textCritical, long onButtonPrimary,
            long onButtonBrand, long iconPrimary, long iconSecondary, long iconTertiary, long iconWhite,
            long iconBrand, long iconCritical, long outline) {
        this.isDark = isDark;
        this.surfacePrimary = surfacePrimary;
        this.surfaceSecondary = surfaceSecondary;
        this.surfaceTertiary = surfaceTertiary;
        this.surfaceBackdrop = surfaceBackdrop;
        this.borderDefault = borderDefault;
        this.borderSelected = borderSelected;
        this.borderCritical = borderCritical;
        this.buttonPrimary = buttonPrimary;
        this.buttonTertiary = buttonTertiary;
        this.buttonBrand = buttonBrand;
        this.buttonCritical = buttonCritical;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textTertiary = textTertiary;
        this.textWhite = textWhite;
        this.textBrand = textBrand;
        this.textCritical = textCritical;
        this.onButtonPrimary = onButtonPrimary;
        this.onButtonBrand = onButtonBrand;
        this.iconPrimary = iconPrimary;
        this.iconSecondary = iconSecondary;
        this.iconTertiary = iconTertiary;
        this.iconWhite = iconWhite;
        this.iconBrand = iconBrand;
        this.iconCritical = iconCritical;
        this.outline = outline;
    }

    @Override
    public final boolean equals(Object other) {
        // Same reference means equal without comparing any of the 27 fields.
        if (this == other) {
            return true;
        } else if (!(other instanceof LinkColors)) {
            return false;
        } else {
            LinkColors colors = (LinkColors) other;
            // Checks stop at the first differing field, with the flag first and then the colors in
            // declaration order, so a mismatch in surfacePrimary returns before any later color is
            // read.
            if (this.isDark != colors.isDark) {
                return false;
            } else if (!ColorUtils.colorEquals(this.surfacePrimary, colors.surfacePrimary)) {
                return false;
            } else if (!ColorUtils.colorEquals(this.surfaceSecondary, colors.surfaceSecondary)) {
                return false;
            } else if (!ColorUtils.colorEquals(this.surfaceTertiary, colors.surfaceTertiary)) {
                return false;
            } else if (!ColorUtils.colorEquals(this.surfaceBackdrop, colors.surfaceBackdrop)) {
                return false;
            } else if (!ColorUtils.colorEquals(this.borderDefault, colors.borderDefault)) {
                return false;
            } else if (!ColorUtils.colorEquals(this.borderSelected, colors.borderSelected)) {
                return false;
            } else if (!ColorUtils.colorEquals(this.borderCritical, colors.borderCritical)) {
                return false;
            } else if (!ColorUtils.colorEquals(this.buttonPrimary, colors.buttonPrimary)) {
                return false;
            } else if (!ColorUtils.colorEquals(this.buttonTertiary, colors.buttonTertiary)) {
                return false;
            } else if (!ColorUtils.colorEquals(this.buttonBrand, colors.buttonBrand)) {
                return false;
            } else if (!ColorUtils.colorEquals(this.buttonCritical, colors.buttonCritical)) {
                return false;
            } else if (!ColorUtils.colorEquals(this.textPrimary, colors.textPrimary)) {
                return false;
            } else if (!ColorUtils.colorEquals(this.textSecondary, colors.textSecondary)) {
                return false;
            } else if (!ColorUtils.colorEquals(this.textTertiary, colors.textTertiary)) {
                return false;
            } else if (!ColorUtils.colorEquals(this.textWhite, colors.textWhite)) {
                return false;
            } else if (!ColorUtils.colorEquals(this.textBrand, colors.textBrand)) {
                return false;
            } else if (!ColorUtils.colorEquals(this.textCritical, colors.textCritical)) {
                return false;
            } else if (!ColorUtils.colorEquals(this.onButtonPrimary, colors.onButtonPrimary)) {
                return false;
            } else if (!ColorUtils.colorEquals(this.onButtonBrand, colors.onButtonBrand)) {
                return false;
            } else if (!ColorUtils.colorEquals(this.iconPrimary, colors.iconPrimary)) {
                return false;
            } else if (!ColorUtils.colorEquals(this.iconSecondary, colors.iconSecondary)) {
                return false;
            } else if (!ColorUtils.colorEquals(this.iconTertiary, colors.iconTertiary)) {
                return false;
            } else if (!ColorUtils.colorEquals(this.iconWhite, colors.iconWhite)) {
                return false;
            } else if (!ColorUtils.colorEquals(this.iconBrand, colors.iconBrand)) {
                return false;
            } else if (!ColorUtils.colorEquals(this.iconCritical, colors.iconCritical)) {
                return false;
            } else {
                // All 25 earlier colors and the flag have matched by now, so the result rests on
                // outline alone.
                return ColorUtils.colorEquals(this.outline, colors.outline);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The flag seeds the hash: Boolean.hashCode gives 1231 for true and 1237 for false, so the
        // seed is 38161 for a dark palette and 38347 for a light one.
        int result = Boolean.hashCode(this.isDark) * 31;
        int stable = ColorUtils.STABLE;
        // Each mixLong call takes the color, the running result and the factor 31, in the same
        // field order that equals uses. Moving one line changes the hash of every palette,
        // although equals stays the same.
        result = HashCombiner.mixLong(this.surfacePrimary, result, 31);
        result = HashCombiner.mixLong(this.surfaceSecondary, result, 31);
        result = HashCombiner.mixLong(this.surfaceTertiary, result, 31);
        result = HashCombiner.mixLong(this.surfaceBackdrop, result, 31);
        result = HashCombiner.mixLong(this.borderDefault, result, 31);
        result = HashCombiner.mixLong(this.borderSelected, result, 31);
        result = HashCombiner.mixLong(this.borderCritical, result, 31);
        result = HashCombiner.mixLong(this.buttonPrimary, result, 31);
        result = HashCombiner.mixLong(this.buttonTertiary, result, 31);
        result = HashCombiner.mixLong(this.buttonBrand, result, 31);
        result = HashCombiner.mixLong(this.buttonCritical, result, 31);
        result = HashCombiner.mixLong(this.textPrimary, result, 31);
        result = HashCombiner.mixLong(this.textSecondary, result, 31);
        result = HashCombiner.mixLong(this.textTertiary, result, 31);
        result = HashCombiner.mixLong(this.textWhite, result, 31);
        result = HashCombiner.mixLong(this.textBrand, result, 31);
        result = HashCombiner.mixLong(this.textCritical, result, 31);
        result = HashCombiner.mixLong(this.onButtonPrimary, result, 31);
        result = HashCombiner.mixLong(this.onButtonBrand, result, 31);
        result = HashCombiner.mixLong(this.iconPrimary, result, 31);
        result = HashCombiner.mixLong(this.iconSecondary, result, 31);
        result = HashCombiner.mixLong(this.iconTertiary, result, 31);
        result = HashCombiner.mixLong(this.iconWhite, result, 31);
        result = HashCombiner.mixLong(this.iconBrand, result, 31);
        result = HashCombiner.mixLong(this.iconCritical, result, 31);
        // outline joins through Long.hashCode, which XORs the upper 32 bits into the lower 32, and
        // is added without the factor; for outline 0 the result is just the running hash.
        return Long.hashCode(this.outline) + result;
    }

    @Override
    public final String toString() {
        // All 26 colors are turned into text before the builder starts, so if colorToString
        // throws, no partial string is built.
        String surfacePrimaryText = ColorUtils.colorToString(this.surfacePrimary);
        String surfaceSecondaryText = ColorUtils.colorToString(this.surfaceSecondary);
        String surfaceTertiaryText = ColorUtils.colorToString(this.surfaceTertiary);
        String surfaceBackdropText = ColorUtils.colorToString(this.surfaceBackdrop);
        String borderDefaultText = ColorUtils.colorToString(this.borderDefault);
        String borderSelectedText = ColorUtils.colorToString(this.borderSelected);
        String borderCriticalText = ColorUtils.colorToString(this.borderCritical);
        String buttonPrimaryText = ColorUtils.colorToString(this.buttonPrimary);
        String buttonTertiaryText = ColorUtils.colorToString(this.buttonTertiary);
        String buttonBrandText = ColorUtils.colorToString(this.buttonBrand);
        String buttonCriticalText = ColorUtils.colorToString(this.buttonCritical);
        String textPrimaryText = ColorUtils.colorToString(this.textPrimary);
        String textSecondaryText = ColorUtils.colorToString(this.textSecondary);
        String textTertiaryText = ColorUtils.colorToString(this.textTertiary);
        String textWhiteText = ColorUtils.colorToString(this.textWhite);
        String textBrandText = ColorUtils.colorToString(this.textBrand);
        String textCriticalText = ColorUtils.colorToString(this.textCritical);
        String onButtonPrimaryText = ColorUtils.colorToString(this.onButtonPrimary);
        String onButtonBrandText = ColorUtils.colorToString(this.onButtonBrand);
        String iconPrimaryText = ColorUtils.colorToString(this.iconPrimary);
        String iconSecondaryText = ColorUtils.colorToString(this.iconSecondary);
        String iconTertiaryText = ColorUtils.colorToString(this.iconTertiary);
        String iconWhiteText = ColorUtils.colorToString(this.iconWhite);
        String iconBrandText = ColorUtils.colorToString(this.iconBrand);
        String iconCriticalText = ColorUtils.colorToString(this.iconCritical);
        String outlineText = ColorUtils.colorToString(this.outline);
        // The first two labels and the flag value are appended by hand, and the builder ends with
        // the surfaceSecondary label still waiting for its value.
        StringBuilder builder = new StringBuilder("LinkColors(isDark=");
        builder.append(this.isDark);
        builder.append(", surfacePrimary=");
        builder.append(surfacePrimaryText);
        builder.append(", surfaceSecondary=");
        // From here on, each appendFields call gets a value, the next label, another value and the
        // label after that. Each call's first value answers the label the previous call ended
        // with, so labels and values keep alternating in field order.
        HashCombiner.appendFields(builder, surfaceSecondaryText, ", surfaceTertiary=", surfaceTertiaryText, ", surfaceBackdrop=");
        HashCombiner.appendFields(builder, surfaceBackdropText, ", borderDefault=", borderDefaultText, ", borderSelected=");
        HashCombiner.appendFields(builder, borderSelectedText, ", borderCritical=", borderCriticalText, ", buttonPrimary=");
        HashCombiner.appendFields(builder, buttonPrimaryText, ", buttonTertiary=", buttonTertiaryText, ", buttonBrand=");
        HashCombiner.appendFields(builder, buttonBrandText, ", buttonCritical=", buttonCriticalText, ", textPrimary=");
        HashCombiner.appendFields(builder, textPrimaryText, ", textSecondary=", textSecondaryText, ", textTertiary=");
        HashCombiner.appendFields(builder, textTertiaryText, ", textWhite=", textWhiteText, ", textBrand=");
        HashCombiner.appendFields(builder, textBrandText, ", textCritical=", textCriticalText, ", onButtonPrimary=");
        HashCombiner.appendFields(builder, onButtonPrimaryText, ", onButtonBrand=", onButtonBrandText, ", iconPrimary=");
        HashCombiner.appendFields(builder, iconPrimaryText, ", iconSecondary=", iconSecondaryText, ", iconTertiary=");
        HashCombiner.appendFields(builder, iconTertiaryText, ", iconWhite=", iconWhiteText, ", iconBrand=");
        HashCombiner.appendFields(builder, iconBrandText, ", iconCritical=", iconCriticalText, ", outline=");
        // finish receives the outline text and the closing parenthesis, which answer the outline
        // label left open by the last appendFields call.
        return StringBuilderUtils.finish(builder, outlineText, ")");
    }
}
