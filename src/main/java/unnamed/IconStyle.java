package unnamed;

/**
 * Icon sizing values; the spacing and size methods have defaults.
 */
public interface IconStyle {
   default float upperLimit() {
      return Float.MAX_VALUE;
   }

   default float smallSpacing() {
      return 2.0F;
   }

   default float largeSpacing() {
      return 16.0F;
   }

   default long minimumSize() {
      // Same packed 48 by 48 size used in IconDefaults.
      return LoadingIndicator.packSize(48.0F, 48.0F);
   }

   /** the minimum touch target size, under the name pointer nodes use */
   default long getDefaultSize() {
      return minimumSize();
   }

   long primaryValue();

   long secondaryValue();

   float thresholdValue();
}
