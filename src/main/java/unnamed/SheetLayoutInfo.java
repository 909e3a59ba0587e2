/*
 * Value type for a bottom sheet's look: its SheetShape plus background and scrim colours packed as
 * longs. equals, hashCode and toString all walk the same three fields in the same order: shape,
 * then background, then scrim.
 */
package unnamed;

/**
 * Value holder: equals and hashCode both use the shape and both colors.
 */
public final class SheetLayoutInfo {
    public final SheetShape sheetShape;
    public final long sheetBackgroundColor;
    public final long scrimColor;

    public SheetLayoutInfo(SheetShape sheetShape, long sheetBackgroundColor, long scrimColor) {
        this.sheetShape = sheetShape;
        this.sheetBackgroundColor = sheetBackgroundColor;
        this.scrimColor = scrimColor;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuit: the same instance is equal without comparing any fields, so the
        // field comparison runs only for a different object.
        if (this != obj) {
            if (!(obj instanceof SheetLayoutInfo)) {
                return false;
            }
            SheetLayoutInfo sheetLayoutInfo = (SheetLayoutInfo) obj;
            // Colors are compared through ColorUtils.areEqual, not with == on the raw longs.
            return this.sheetShape.equals(sheetLayoutInfo.sheetShape)
                    && ColorUtils.areEqual(this.sheetBackgroundColor, sheetLayoutInfo.sheetBackgroundColor)
                    && ColorUtils.areEqual(this.scrimColor, sheetLayoutInfo.scrimColor);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The shape hash is multiplied by 31 before the background color is mixed in, and the
        // scrim hash is added last.
        int hashCode = this.sheetShape.hashCode() * 31;
        int marker = ColorUtils.companionId;
        // HashCombiner.combine mixes the background colour into the running hash. For example, a
        // shape hash h enters as h*31 before the colour is combined with multiplier 31.
        int combined = HashCombiner.combine(this.sheetBackgroundColor, hashCode, 31);
        // The scrim's Long.hashCode is added last with no further multiply, which completes the
        // shape, background, scrim order.
        return Long.hashCode(this.scrimColor) + combined;
    }

    @Override
    public final String toString() {
        // Both colors are printed with ColorUtils.format instead of as raw long values.
        String backgroundText = ColorUtils.format(this.sheetBackgroundColor);
        String scrimText = ColorUtils.format(this.scrimColor);
        StringBuilder builder = new StringBuilder("SheetLayoutInfo(sheetShape=");
        builder.append(this.sheetShape);
        builder.append(", sheetBackgroundColor=");
        builder.append(backgroundText);
        builder.append(", scrimColor=");
        // TextUtil.finish appends scrimText and the closing parenthesis, giving
        // SheetLayoutInfo(sheetShape=..., sheetBackgroundColor=..., scrimColor=...).
        return TextUtil.finish(builder, scrimText, ")");
    }
}
