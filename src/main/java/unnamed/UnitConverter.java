/*
 * Converts lengths between dp, px and sp using only the density and font scale that implementers
 * supply. At font scales of 1.03 or more, sp conversions use the ScaleCurve for that scale when
 * one exists; otherwise they multiply or divide by the font scale. Sizes are two floats packed
 * into one long, with width in the high 32 bits.
 */
package unnamed;

public interface UnitConverter {
    float getDensity();

    float getFontScale();

    default int toRoundedPx(float v) {
        float w = dpToPx(v);
        // Positive and negative infinity both return Integer.MAX_VALUE. Otherwise, with density 2,
        // v = 10.4 becomes 20.8 and rounds to 21.
        if (Float.isInfinite(w)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(w);
    }

    default int roundToPx(long v) {
        return Math.round(toPx(v));
    }

    default float toPx(long v) {
        // 4294967296L is the Sp unit type
        if (!TextUnitTypes.isSameType(TextUnitBits.typeOf(v), 4294967296L)) {
            Requirements.fail("Only Sp can convert to Px");
        }
        // sp is first turned into dp by the font scale, then into px by the density: 10 sp at font
        // scale 1 and density 2 gives 20 px.
        return dpToPx(toPxFromSp(v));
    }

    default long pxToSp(float px) {
        float[] table = FontScaleConverters.scaleTable;
        float fontScale = getFontScale();
        float newValue;
        // Below 1.03 the value is divided by the font scale, so 14 at font scale 1 gives 14 sp.
        if (fontScale >= 1.03f) {
            ScaleCurve converter = FontScaleConverters.forScale(getFontScale());
            if (converter != null) {
                newValue = converter.dpToSp(px);
            } else {
                newValue = px / getFontScale();
            }
        } else {
            newValue = px / getFontScale();
        }
        // The result is packed with the same Sp unit type that toPx and toPxFromSp require.
        long v = TextUnitFactory.create(newValue, 4294967296L);
        return v;
    }

    default float dpToPx(float dp) {
        return getDensity() * dp;
    }

    default float toPxFromSp(long v) {
        if (!TextUnitTypes.isSameType(TextUnitBits.typeOf(v), 4294967296L)) {
            Requirements.fail("Only Sp can convert to Px");
        }
        float[] table = FontScaleConverters.scaleTable;
        float fontScale = getFontScale();
        float pxValue;
        if (fontScale >= 1.03f) {
            ScaleCurve converter = FontScaleConverters.forScale(getFontScale());
            if (converter == null) {
                pxValue = TextUnitBits.valueOf(v) * getFontScale();
            } else {
                pxValue = converter.spToDp(TextUnitBits.valueOf(v));
            }
        } else {
            // The linear fallback multiplies by the font scale: 10 sp at font scale 0.9 gives 9.
            pxValue = TextUnitBits.valueOf(v) * getFontScale();
        }
        return pxValue;
    }

    default long toSpFromDp(float v) {
        // The value is divided by the density before the sp conversion: 28 at density 2 becomes
        // 14, which is 14 sp at font scale 1.
        return pxToSp(pxToDp(v));
    }

    default float pxToDp(float v) {
        return v / getDensity();
    }

    default float toDpFromInt(int v) {
        return v / getDensity();
    }

    default long toPxSize(long dpSize) {
        // The packed "unspecified" size passes through unchanged
        if (dpSize == 9205357640488583168L) {
            return 9205357640488583168L;
        }
        float widthPx = dpToPx(PackedDpSize.width(dpSize));
        long widthBits = (long) Float.floatToRawIntBits(widthPx);
        float heightPx = dpToPx(PackedDpSize.height(dpSize));
        // The height bits are masked to the low 32 bits, because a negative int widened to long
        // would otherwise set the high bits that hold the width.
        long heightBits = Float.floatToRawIntBits(heightPx) & 4294967295L;
        return heightBits | (widthBits << 32);
    }

    default long pxSizeToDp(long v) {
        if (v == 9205357640488583168L) {
            return 9205357640488583168L;
        }
        // The reverse of toPxSize: it unpacks width from the high 32 bits and height from the low
        // 32 bits, then divides each by the density.
        return PackedSize.pack(pxToDp(Float.intBitsToFloat((int) (v >> 32))), pxToDp(Float.intBitsToFloat((int) (v & 4294967295L))));
    }
}
