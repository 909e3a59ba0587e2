/*
 * Static defaults: a LocalValue backed by ValueProvider(1), and a size packed from 48 × 48 by
 * LoadingIndicator.packSize.
 */
package unnamed;

public abstract class IconDefaults {
   public static final LocalValue defaultShape;
   public static final long defaultSize;

   static {
      ValueProvider provider = new ValueProvider(1);
      defaultShape = new LocalValue(provider);
      defaultSize = LoadingIndicator.packSize(48.0F, 48.0F);
   }
}
