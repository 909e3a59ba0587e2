/*
 * Holds six public int arrays, each in ascending order, with some values shared between arrays.
 * The fields are final, but any caller can still change their elements.
 */
package unnamed;

public abstract class ResourceIds {
   public static final int[] attrIdsA = new int[]{16843173, 16843551, 16844359, 2130903089, 2130903782};
   public static final int[] attrIdsB = new int[]{2130903648, 2130903649, 2130903650, 2130903651, 2130903652, 2130903653, 2130903654, 2130903655};
   public static final int[] attrIdsC = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903646, 2130903656, 2130903657, 2130903658, 2130904515};
   public static final int[] attrIdsD = new int[]{2130903654, 2130903655, 2130903657};
   public static final int[] attrIdsE = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
   public static final int[] attrIdsF = new int[]{16843173, 16844052};
}
