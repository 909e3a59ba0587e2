/*
 * Base class holding one fixed integer index, set at construction.
 */
package unnamed;

public abstract class IndexedItem {
   public final int index;

   public IndexedItem(int index) {
      this.index = index;
   }
}
