/*
 * Value object for a span: text, a color list, a line limit, two optional brushes with their
 * alphas, and float and int geometry. equals requires exactly this class and compares every field.
 * hashCode folds the same fields into a 31-multiplier chain, so equal specs hash equally.
 */
package unnamed;

import java.util.List;

public final class GradientTextSpec extends SpanSpec {
   public final String text;
   public final List colors;
   public final int maxLines;
   public final PaintDelegate startBrush;
   public final float startAlpha;
   public final PaintDelegate endBrush;
   public final float endAlpha;
   public final float startOffset;
   public final int startMargin;
   public final int endMargin;
   public final float width;
   public final float height;
   public final float radius;
   public final float spacing;

   public GradientTextSpec(String text, List colors, int maxLines, PaintDelegate startBrush, float startAlpha, PaintDelegate endBrush, float endAlpha, float startOffset, int startMargin, int endMargin, float width, float height, float radius, float spacing) {
      this.text = text;
      this.colors = colors;
      this.maxLines = maxLines;
      this.startBrush = startBrush;
      this.startAlpha = startAlpha;
      this.endBrush = endBrush;
      this.endAlpha = endAlpha;
      this.startOffset = startOffset;
      this.startMargin = startMargin;
      this.endMargin = endMargin;
      this.width = width;
      this.height = height;
      this.radius = radius;
      this.spacing = spacing;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other != null) {
            Class otherClass = other.getClass();
            // An exact class check, so an instance of any other SpanSpec type is never equal.
            if (GradientTextSpec.class == otherClass) {
               GradientTextSpec spec = (GradientTextSpec) other;
               // Float fields compare with ==, so a NaN field makes a spec unequal even to a
               // field-for-field copy; only the identity shortcut above still returns true.
               // Brushes and colors go through Equality.areEqual.
               if (this.text.equals(spec.text) && Equality.areEqual(this.startBrush, spec.startBrush) && this.startAlpha == spec.startAlpha && Equality.areEqual(this.endBrush, spec.endBrush) && this.endAlpha == spec.endAlpha && this.startOffset == spec.startOffset && this.startMargin == spec.startMargin && this.endMargin == spec.endMargin && this.width == spec.width && this.height == spec.height && this.radius == spec.radius && this.spacing == spec.spacing && this.maxLines == spec.maxLines && Equality.areEqual(this.colors, spec.colors)) {
                  return true;
               }
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Starts from the text and colors; a null brush contributes 0 before the next multiply.
      int hash = HashMix.mixObject(this.text.hashCode() * 31, 31, this.colors);
      PaintDelegate startBrush = this.startBrush;
      hash = (hash + (startBrush != null ? startBrush.hashCode() : 0)) * 31;
      hash = Formatter.mixFloat(this.startAlpha, hash, 31);
      PaintDelegate endBrush = this.endBrush;
      hash = (hash + (endBrush != null ? endBrush.hashCode() : 0)) * 31;
      hash = Formatter.mixFloat(this.endAlpha, hash, 31);
      hash = Formatter.mixFloat(this.startOffset, hash, 31);
      hash = IntHash.mix(this.startMargin, hash, 31);
      hash = IntHash.mix(this.endMargin, hash, 31);
      hash = Formatter.mixFloat(this.width, hash, 31);
      hash = Formatter.mixFloat(this.height, hash, 31);
      hash = Formatter.mixFloat(this.radius, hash, 31);
      hash = Formatter.mixFloat(this.spacing, hash, 31);
      // maxLines is added last, without a further multiply.
      return Integer.hashCode(this.maxLines) + hash;
   }
}
